/*
 * Gson builds one titled section from JSON: a list of template ints, its items, an optional Custom
 * block, an index and an item type. Either list stays null when its key is missing, so callers
 * must check before iterating.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SectionsItem implements Serializable{

	@SerializedName("Title")
	public String title;

	@SerializedName("Templates")
	public List<Integer> templates;

	@SerializedName("Items")
	public List<ItemsItem> items;

	@SerializedName("Custom")
	public Custom custom;

	@SerializedName("Index")
	public long index;

	@SerializedName("ItemTypeId")
	public int itemTypeId;

	@Override
	public String toString() {
		return "SectionsItem{" +
				"title='" + title + '\'' +
				", templates=" + templates +
				", items=" + items +
				", custom=" + custom +
				", index=" + index +
				", itemTypeId=" + itemTypeId +
				'}';
	}
}
