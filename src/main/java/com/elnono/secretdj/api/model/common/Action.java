package com.elnono.secretdj.api.model.common;

import b8.c_2;

import java.io.Serializable;

/**
 * Fields are public and mutable; a string left unset stays null and an int stays 0.
 */
public class Action implements Serializable{

	@c_2("Value")
	public String value;

	@c_2("Id")
	public int id;

	@c_2("ItemId")
	public int itemId;

	@c_2("ItemTypeId")
	public int itemTypeId;

	@c_2("Url")
	public String url;

	/**
	 * A null string prints as 'null' inside the quotes.
	 */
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
