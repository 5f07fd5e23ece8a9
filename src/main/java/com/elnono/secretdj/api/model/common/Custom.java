package com.elnono.secretdj.api.model.common;

import b8.c_2;

import com.elnono.secretdj.api.model.venuedetails.Places;

import java.io.Serializable;

/**
 * Total and Hash are held as text while the counts beside them are ints, so nothing here parses
 * them.
 */
public class Custom implements Serializable{

	@c_2("Store")
	public Store store;

	@c_2("Places")
	public Places places;

	@c_2("PlacesVisited")
	public int placesVisited;

	@c_2("SongRequests")
	public int songRequests;

	@c_2("Likes")
	public int likes;

	@c_2("NumPeopleWhoLikeUser")
	public int numPeopleWhoLikeUser;

	@c_2("Batch")
	public int batch;

	@c_2("Total")
	public String total;

	@c_2("Hash")
	public String hash;

	@c_2("TopupAllowed")
	public boolean topupAllowed;

	@c_2("Offset")
	public int offset;

	/**
	 * Nested store and places print through their own toString; a null one prints as null.
	 */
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
