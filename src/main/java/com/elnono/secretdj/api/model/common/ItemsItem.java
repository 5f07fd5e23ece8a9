/*
 * Wraps one section entry: Gson fills its nested Data and Image objects and its text. Index is a
 * long here, unlike the int index in ActionsItem, so larger values fit.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable{

	@SerializedName("Data")
	public Data data;

	@SerializedName("Text")
	public String text;

	@SerializedName("Index")
	public long index;

	@SerializedName("Image")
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
