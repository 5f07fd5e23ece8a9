/*
 * Carries the optional adjustments, split count and claimed item ids sent when asking for checkout
 * figures, and the constructor stores each one exactly as given.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import k.Q_2;

/**
 * Class to hold request body for getting a checkout summary.
 */
public class GetOrderCheckoutInfo {

	@Expose
	@SerializedName("adjustments")
	@Q_2
	private final List<OrderRequestAdjustment> adjustments;

	/**
	 * Boxed so that it can be absent; it is sent under the splits key.
	 */
	@Expose
	@SerializedName("splits")
	@Q_2
	private final Integer splitCount;

	/**
	 * Claimed item ids travel under the itemIds key, the same key ClaimItemsRequest uses.
	 */
	@Expose
	@SerializedName("itemIds")
	@Q_2
	private final List<Long> claimedItems;

	public GetOrderCheckoutInfo(@Q_2 List<OrderRequestAdjustment> adjustments, @Q_2 Integer splitCount, @Q_2 List<Long> claimedItems) {
		this.adjustments = adjustments;
		this.splitCount = splitCount;
		this.claimedItems = claimedItems;
	}

}
