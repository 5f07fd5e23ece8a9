/*
 * Wraps a list of item ids for a claim-items request, which Gson serializes as an object with one
 * itemIds array.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimItemsRequest {

	@Expose
	@SerializedName("itemIds")
	private final List<Long> itemIds;

	public ClaimItemsRequest(List<Long> itemIds) {
		this.itemIds = itemIds;
	}

}
