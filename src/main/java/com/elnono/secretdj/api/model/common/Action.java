/*
 * Gson maps the JSON keys named in @SerializedName onto these public fields. Keys missing from the
 * JSON leave the ints at 0 and the strings null, and toString prints all five fields, quoting the
 * strings.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Action implements Serializable{

	@SerializedName("Value")
	public String value;

	@SerializedName("Id")
	public int id;

	@SerializedName("ItemId")
	public int itemId;

	@SerializedName("ItemTypeId")
	public int itemTypeId;

	@SerializedName("Url")
	public String url;

	@Override
	public String toString() {
		return "Action{" +
				"value='" + value + '\'' +
				", id=" + id +
				", itemId=" + itemId +
				", itemTypeId=" + itemTypeId +
				", url='" + url + '\'' +
				'}';
	}
}
