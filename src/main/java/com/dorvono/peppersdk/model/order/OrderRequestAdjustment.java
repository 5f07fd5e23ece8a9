package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderRequestAdjustment {

	@Expose
	@SerializedName("awardId")
	@Nullable
	private final String awardId;

	@Expose
	@SerializedName("quantity")
	@Nullable
	private final Integer quantity;

	@Expose
	@SerializedName("type")
	@NonNull
	private final OrderV4Adjustment.AdjustmentType type;

	@Expose
	@SerializedName("value")
	@Nullable
	private final Double value;

	public OrderRequestAdjustment(@Nullable String awardId, @Nullable Integer quantity, @NonNull OrderV4Adjustment.AdjustmentType type, @Nullable Double value) {
		this.awardId = awardId;
		this.quantity = quantity;
		this.type = type;
		this.value = value;
	}

	/**
	 * A discount carries an award id and a quantity but no value.
	 */
	public static OrderRequestAdjustment createDiscount(String awardId, int quantity) {
		return new OrderRequestAdjustment(awardId, quantity, OrderV4Adjustment.AdjustmentType.DISCOUNT, null);
	}

	/**
	 * A tip carries only a value. awardId and quantity are null.
	 */
	public static OrderRequestAdjustment createTip(double value) {
		return new OrderRequestAdjustment(null, null, OrderV4Adjustment.AdjustmentType.TIP, value);
	}

}
