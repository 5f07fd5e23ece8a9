/*
 * Totals for a split bill as read from JSON: how many splits there are, how many are still to pay,
 * and the money breakdown. All values are final and set by the constructor. Only the counts and
 * total are primitives; cost, charges, discounts and taxes stay null when absent and are handed
 * back as null, with no default to 0.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SplitTotals
    implements Serializable
{
    /**
     * Count of splits still to be paid, beside the overall count in splits; both read as 0 when
     * not set.
     */
    @Expose
    @SerializedName("splitsToPay")
    private final int splitsToPay;

    @Expose
    @SerializedName("splits")
    private final int splits;

    /**
     * Primitive, so it is always present and reads as 0 when not set, unlike the nullable parts
     * below.
     */
    @Expose
    @SerializedName("total")
    private final double total;

    @Expose
    @SerializedName("cost")
    @androidx.annotation.Nullable
    private final Double cost;

    @Expose
    @SerializedName("charges")
    @androidx.annotation.Nullable
    private final Double charges;

    @Expose
    @SerializedName("discounts")
    @androidx.annotation.Nullable
    private final Double discounts;

    /**
     * Per-tax breakdown, reusing the tax part type from OrderTotals; null when absent.
     */
    @Expose
    @SerializedName("taxes")
    @androidx.annotation.Nullable
    private final List<OrderTotals.TaxPart> taxes;

    public SplitTotals(int splitsToPay,
                       int splits,
                       double total,
                       @androidx.annotation.Nullable Double cost,
                       @androidx.annotation.Nullable Double charges,
                       @androidx.annotation.Nullable Double discounts,
                       @androidx.annotation.Nullable List<OrderTotals.TaxPart> taxes) {

        this.splitsToPay = splitsToPay;
        this.splits = splits;
        this.total = total;
        this.cost = cost;
        this.charges = charges;
        this.discounts = discounts;
        this.taxes = taxes;
    }

    @androidx.annotation.Nullable
    public Double getCharges() {
        return charges;
    }

    @androidx.annotation.Nullable
    public Double getCost() {
        return cost;
    }

    @androidx.annotation.Nullable
    public Double getDiscounts() {
        return discounts;
    }

    public int getSplits() {
        return splits;
    }

    public int getSplitsToPay() {
        return splitsToPay;
    }

    @androidx.annotation.Nullable
    public List<OrderTotals.TaxPart> getTaxes() {
        return taxes;
    }

    public double getTotal() {
        return total;
    }
}
