/*
 * Holds the note and item list sent when items are added to an existing order, and Gson writes
 * orderNotes under the JSON key note.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddItemsToOrderRequestBody {

	@Expose
	@SerializedName("note")
	private final String orderNotes;

	@Expose
	@SerializedName("items")
	private final List<OrderV4Item> items;

	public AddItemsToOrderRequestBody(String orderNotes, List<OrderV4Item> items) {
		this.orderNotes = orderNotes;
		this.items = items;
	}
}
