/*
 * Gson copies an image's URI, size, resolutions and item type from the JSON keys named in
 * @SerializedName. Absent keys leave the ints at 0 and uri null, and toString prints every field.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable{

	@SerializedName("Resolutions")
	public int resolutions;

	@SerializedName("Size")
	public int size;

	@SerializedName("Uri")
	public String uri;

	@SerializedName("ItemTypeId")
	public int itemTypeId;

	@Override
	public String toString() {
		return "Image{" +
				"resolutions=" + resolutions +
				", size=" + size +
				", uri='" + uri + '\'' +
				", itemTypeId=" + itemTypeId +
				'}';
	}
}
