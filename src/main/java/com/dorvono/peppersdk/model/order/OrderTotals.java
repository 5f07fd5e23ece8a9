/*
 * Holds an order's money figures as unchanging doubles, plus a list of tax parts. add combines two
 * totals, and withBalance and withTips return copies with one figure replaced, so no instance is
 * ever changed. Tax parts are summed into inclusive and exclusive totals on demand, and equality
 * compares every field, including the tax list.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import k.O_2;

/**
 * Class containing details about money activities for a given order
 */
public class OrderTotals implements Serializable {

	/**
	 * Read from either cost or itemCost in incoming JSON, and always written back as cost.
	 */
	@Expose
	@SerializedName(value = "cost", alternate = "itemCost")
	private final double cost;

	@Expose
	@SerializedName("discounts")
	private final double discounts;

	@Expose
	@SerializedName("charges")
	private final double charges;

	@Expose
	@SerializedName("total")
	private final double total;

	@Expose
	@SerializedName("balance")
	private final double balance;

	@Expose
	@SerializedName("splittableTotal")
	private final double splitTotal;

	@Expose
	@SerializedName("taxes")
	private final List<TaxPart> taxes;

	@Expose
	@SerializedName("tips")
	private final double tips;

	@Expose
	@SerializedName("payments")
	private final double payments;


	public OrderTotals(double cost, double discounts, double charges, double total, double balance, double splitTotal, List<TaxPart> taxes, double tips, double payments) {
		this.cost = cost;
		this.discounts = discounts;
		this.charges = charges;
		this.total = total;
		this.balance = balance;
		this.splitTotal = splitTotal;
		this.taxes = taxes;
		this.tips = tips;
		this.payments = payments;
	}

	/**
	 * An all-zero total with an empty tax list, usable as the starting value when adding several
	 * totals together.
	 */
	public OrderTotals() {
		this(0, 0, 0, 0, 0, 0, Collections.<TaxPart>emptyList(), 0, 0);
	}

	public OrderTotals add(OrderTotals other) {
		// Taxes are concatenated, not merged by name, so adding two totals that each hold a part
		// named City of 1.50 gives two City parts rather than one of 3.00.
		List<TaxPart> taxes = new ArrayList<>();
		taxes.addAll(getTaxes());
		taxes.addAll(other.getTaxes());

		// Each scalar is summed field by field; for example, costs of 10.00 and 4.50 give 14.50,
		// and the result gets a new tax list.
		return new OrderTotals(
				getCost() + other.getCost(),
				getDiscounts() + other.getDiscounts(),
				getCharges() + other.getCharges(),
				getTotal() + other.getTotal(),

				getBalance() + other.getBalance(),
				getSplitTotal() + other.getSplitTotal(),

				taxes,

				getTips() + other.getTips(),
				getPayments() + other.getPayments()
		);
	}

	public double getBalance() {
		return balance;
	}

	public double getCharges() {
		return charges;
	}

	public double getCost() {
		return cost;
	}

	public double getDiscounts() {
		return discounts;
	}

	public double getPayments() {
		return payments;
	}

	public double getSplitTotal() {
		return splitTotal;
	}

	/**
	 * Sums only the parts flagged inclusive. With parts of 2.00 inclusive and 0.80 not, this
	 * returns 2.00 and getExclusiveTaxTotal returns 0.80; an empty list gives 0.
	 */
	public double getInclusiveTaxTotal() {
		double total = 0;
		for (TaxPart part : getTaxes()) {
			if (part.isInclusive()) {
				total += part.getAmount();
			}
		}
		return total;
	}

	public double getExclusiveTaxTotal() {
		double total = 0;
		for (TaxPart part : getTaxes()) {
			if (!part.isInclusive()) {
				total += part.getAmount();
			}
		}
		return total;
	}

	@O_2
	public List<TaxPart> getTaxes() {
		// Null taxes, which Gson leaves when the key is absent, are reported as an empty list, so
		// the loops here and add never see null.
		return taxes == null
				? Collections.<TaxPart>emptyList()
				: taxes;
	}

	public double getTips() {
		return tips;
	}

	public double getTotal() {
		return total;
	}

	/**
	 * Copies every other figure and gives the copy its own ArrayList of the same tax parts, as
	 * withTips also does.
	 */
	public OrderTotals withBalance(final double balance) {
		return new OrderTotals(
				getCost(),
				getDiscounts(),
				getCharges(),
				getTotal(),

				balance,
				getSplitTotal(),

				new ArrayList<>(getTaxes()),

				getTips(),
				getPayments()
		);
	}

	public OrderTotals withTips(final double tips) {
		return new OrderTotals(
				getCost(),
				getDiscounts(),
				getCharges(),
				getTotal(),

				getBalance(),
				getSplitTotal(),

				new ArrayList<>(getTaxes()),

				tips,
				getPayments()
		);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OrderTotals that = (OrderTotals) o;
		return Double.compare(that.cost, cost) == 0 &&
				Double.compare(that.discounts, discounts) == 0 &&
				Double.compare(that.charges, charges) == 0 &&
				Double.compare(that.total, total) == 0 &&
				Double.compare(that.balance, balance) == 0 &&
				Double.compare(that.splitTotal, splitTotal) == 0 &&
				Objects.equals(taxes, that.taxes) &&
				Double.compare(that.tips, tips) == 0 &&
				Double.compare(that.payments, payments) == 0;
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal objects get equal hashes.
		return Objects.hash(cost, discounts, charges, total, balance, taxes, splitTotal, tips, payments);
	}

	/**
	 * One named tax amount whose flag decides which of the two tax sums in OrderTotals it counts
	 * toward; equality compares the name, amount and flag.
	 */
	public static class TaxPart implements Serializable {

		@Expose
		@SerializedName("name")
		private final String name;

		@Expose
		@SerializedName("amount")
		private final double amount;

		@Expose
		@SerializedName("inclusive")
		private final boolean inclusive;

		public TaxPart(final String name, final double amount, final boolean inclusive) {
			this.name = name;
			this.amount = amount;
			this.inclusive = inclusive;
		}

		public double getAmount() {
			return amount;
		}

		public boolean isInclusive() {
			return inclusive;
		}

		public String getName() {
			return name;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			TaxPart taxPart = (TaxPart) o;
			return Double.compare(taxPart.amount, amount) == 0 &&
					inclusive == taxPart.inclusive &&
					Objects.equals(name, taxPart.name);
		}

		@Override
		public int hashCode() {
			return Objects.hash(name, amount, inclusive);
		}
	}

}
