package com.elnono.secretdj.api.model.common;

import b8.c_2;

import java.io.Serializable;

public class ItemsItem implements Serializable{

	@c_2("Data")
	public Data data;

	@c_2("Text")
	public String text;

	/**
	 * Index is a long here, as in SectionsItem, but an int in ActionsItem.
	 */
	@c_2("Index")
	public long index;

	@c_2("Image")
	public Image image;

	@Override
	public String toString() {
		return "ItemsItem{" +
				"data=" + data +
				", text='" + text + '\'' +
				", index=" + index +
				", image=" + image +
				'}';
	}
}
