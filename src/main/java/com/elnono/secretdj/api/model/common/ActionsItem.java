/*
 * Gson fills these five public fields from the capitalised JSON keys. Being Serializable lets a
 * whole object be stored or passed on, and toString lists every field with the strings quoted.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionsItem implements Serializable{

	@SerializedName("Button")
	public int button;

	@SerializedName("Value")
	public String value;

	@SerializedName("Index")
	public int index;

	@SerializedName("Id")
	public int id;

	@SerializedName("Url")
	public String url;

	@Override
	public String toString() {
		return "ActionsItem{" +
				"button=" + button +
				", value='" + value + '\'' +
				", index=" + index +
				", id=" + id +
				", url='" + url + '\'' +
				'}';
	}
}
