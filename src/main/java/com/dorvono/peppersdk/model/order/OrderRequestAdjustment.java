/*
 * One order-level adjustment in a request: either a discount tied to an award id and quantity, or
 * a tip with a value, as built by the two factories. The public constructor allows any mix of
 * fields.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.O_2;
import k.Q_2;

public class OrderRequestAdjustment {

	@Expose
	@SerializedName("awardId")
	@Q_2
	private final String awardId;

	@Expose
	@SerializedName("quantity")
	@Q_2
	private final Integer quantity;

	@Expose
	@SerializedName("type")
	@O_2
	private final OrderV4Adjustment.AdjustmentType type;

	@Expose
	@SerializedName("value")
	@Q_2
	private final Double value;

	public OrderRequestAdjustment(@Q_2 String awardId, @Q_2 Integer quantity, @O_2 OrderV4Adjustment.AdjustmentType type, @Q_2 Double value) {
		this.awardId = awardId;
		this.quantity = quantity;
		this.type = type;
		this.value = value;
	}

	public static OrderRequestAdjustment createDiscount(String awardId, int quantity) {
		// Value stays null for discounts, while createTip leaves awardId and quantity null, so
		// each kind sends only its own fields.
		return new OrderRequestAdjustment(awardId, quantity, OrderV4Adjustment.AdjustmentType.DISCOUNT, null);
	}

	public static OrderRequestAdjustment createTip(double value) {
		return new OrderRequestAdjustment(null, null, OrderV4Adjustment.AdjustmentType.TIP, value);
	}

}
