package com.elnono.secretdj.api.model.common;

import b8.c_2;

import java.io.Serializable;
import java.util.List;

public class SectionsItem implements Serializable{

	@c_2("Title")
	public String title;

	/**
	 * Templates are boxed Integers, so an element unboxes to int only if it is non-null.
	 */
	@c_2("Templates")
	public List<Integer> templates;

	@c_2("Items")
	public List<ItemsItem> items;

	@c_2("Custom")
	public Custom custom;

	/**
	 * Index is a long, matching ItemsItem rather than the int index in ActionsItem.
	 */
	@c_2("Index")
	public long index;

	@c_2("ItemTypeId")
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
