package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import androidx.annotation.Nullable;

/**
 * Class to hold request body for getting a checkout summary.
 */
public class GetOrderCheckoutInfo {

	@Expose
	@SerializedName("adjustments")
	@Nullable
	private final List<OrderRequestAdjustment> adjustments;

	@Expose
	@SerializedName("splits")
	@Nullable
	private final Integer splitCount;

	@Expose
	@SerializedName("itemIds")
	@Nullable
	private final List<Long> claimedItems;

	/**
	 * Any argument may be null. splitCount is an Integer, so null is allowed and is distinct from
	 * zero.
	 */
	public GetOrderCheckoutInfo(@Nullable List<OrderRequestAdjustment> adjustments, @Nullable Integer splitCount, @Nullable List<Long> claimedItems) {
		this.adjustments = adjustments;
		this.splitCount = splitCount;
		this.claimedItems = claimedItems;
	}

}
