/*
 * Gson builds this from one JSON object whose keys cover several kinds of item: venues with
 * coordinates and check-in state, songs with artist and preview, and links. Only the keys present
 * in a given payload are filled; the rest stay 0, false or null. Nested Action, LikeInfo and the
 * Actions list are parsed the same way.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable{

	@SerializedName("Id")
	public int id;

	@SerializedName("Description")
	public String description;

	@SerializedName("ItemTypeId")
	public int itemTypeId;

	/**
	 * Holds a single Action, separate from the actions list under the "Actions" key; the two JSON
	 * keys fill independent fields.
	 */
	@SerializedName("Action")
	public Action action;

	/**
	 * Kept as the raw JSON string, unlike the int colours held by UiSettings.
	 */
	@SerializedName("TextColour")
	public String textColour;

	@SerializedName("VenuePromotionUrl")
	public String venuePromotionUrl;

	@SerializedName("VenueAddress")
	public String venueAddress;

	@SerializedName("TypeId")
	public int typeId;

	@SerializedName("Venue")
	public String venue;

	@SerializedName("Telephone")
	public String telephone;

	/**
	 * Stored as a double so fractional coordinates survive parsing; lat below is paired with it.
	 */
	@SerializedName("Lng")
	public double lng;

	@SerializedName("VenueName")
	public String venueName;

	@SerializedName("Properties")
	public int properties;

	@SerializedName("ZoneName")
	public String zoneName;

	@SerializedName("MachineControl")
	public int machineControl;

	@SerializedName("LikeInfo")
	public LikeInfo likeInfo;

	@SerializedName("CheckedIn")
	public boolean checkedIn;

	@SerializedName("TopupAllowed")
	public boolean topupAllowed;

	@SerializedName("Lat")
	public double lat;

	/**
	 * An int, so Gson expects a whole-number value under this key.
	 */
	@SerializedName("Distance")
	public int distance;

	@SerializedName("Artist")
	public String artist;

	@SerializedName("SongId")
	public String songId;

	@SerializedName("Actions")
	public List<Action> actions;

	@SerializedName("Title")
	public String title;

	@SerializedName("Preview")
	public String preview;

	@SerializedName("Share")
	public String share;

	@SerializedName("Url")
	public String url;

	/**
	 * Nested objects print through their own toString methods, and the list prints each Action the
	 * same way, so one call shows the whole tree.
	 */
	@Override
	public String toString() {
		return "Data{" +
				"id=" + id +
				", description='" + description + '\'' +
				", itemTypeId=" + itemTypeId +
				", action=" + action +
				", textColour='" + textColour + '\'' +
				", venuePromotionUrl='" + venuePromotionUrl + '\'' +
				", venueAddress='" + venueAddress + '\'' +
				", typeId=" + typeId +
				", venue='" + venue + '\'' +
				", telephone='" + telephone + '\'' +
				", lng=" + lng +
				", venueName='" + venueName + '\'' +
				", properties=" + properties +
				", zoneName='" + zoneName + '\'' +
				", machineControl=" + machineControl +
				", likeInfo=" + likeInfo +
				", checkedIn=" + checkedIn +
				", topupAllowed=" + topupAllowed +
				", lat=" + lat +
				", distance=" + distance +
				", artist='" + artist + '\'' +
				", songId='" + songId + '\'' +
				", actions=" + actions +
				", title='" + title + '\'' +
				", preview='" + preview + '\'' +
				", share='" + share + '\'' +
				", url='" + url + '\'' +
				'}';
	}
}
