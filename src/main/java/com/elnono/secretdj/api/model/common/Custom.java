/*
 * Gson fills these fields from one JSON object that mixes store links, a Places value and per-user
 * counters. Java serialization of a Custom also writes its nested Store and Places, so both must
 * be Serializable; Store is.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import com.elnono.secretdj.api.model.venuedetails.Places;

import java.io.Serializable;

public class Custom implements Serializable{

	@SerializedName("Store")
	public Store store;

	@SerializedName("Places")
	public Places places;

	@SerializedName("PlacesVisited")
	public int placesVisited;

	@SerializedName("SongRequests")
	public int songRequests;

	@SerializedName("Likes")
	public int likes;

	@SerializedName("NumPeopleWhoLikeUser")
	public int numPeopleWhoLikeUser;

	@SerializedName("Batch")
	public int batch;

	/**
	 * Declared as a String while the other counts are ints, so the value is kept as text and never
	 * parsed as a number.
	 */
	@SerializedName("Total")
	public String total;

	@SerializedName("Hash")
	public String hash;

	@SerializedName("TopupAllowed")
	public boolean topupAllowed;

	@SerializedName("Offset")
	public int offset;

	@Override
	public String toString() {
		return "Custom{" +
				"store=" + store +
				", places=" + places +
				", placesVisited=" + placesVisited +
				", songRequests=" + songRequests +
				", likes=" + likes +
				", numPeopleWhoLikeUser=" + numPeopleWhoLikeUser +
				", batch=" + batch +
				", total='" + total + '\'' +
				", hash='" + hash + '\'' +
				", topupAllowed=" + topupAllowed +
				", offset=" + offset +
				'}';
	}
}
