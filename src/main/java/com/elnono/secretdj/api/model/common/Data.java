package com.elnono.secretdj.api.model.common;

import b8.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Both a single action and a list of actions are held; they are set independently and neither is
 * derived from the other.
 */
public class Data implements Serializable{

	@c_2("Id")
	public int id;

	@c_2("Description")
	public String description;

	@c_2("ItemTypeId")
	public int itemTypeId;

	@c_2("Action")
	public Action action;

	@c_2("TextColour")
	public String textColour;

	@c_2("VenuePromotionUrl")
	public String venuePromotionUrl;

	@c_2("VenueAddress")
	public String venueAddress;

	@c_2("TypeId")
	public int typeId;

	@c_2("Venue")
	public String venue;

	@c_2("Telephone")
	public String telephone;

	/**
	 * Lat and Lng are doubles and stay 0.0 until set, which cannot be told apart from a real zero
	 * coordinate.
	 */
	@c_2("Lng")
	public double lng;

	@c_2("VenueName")
	public String venueName;

	@c_2("Properties")
	public int properties;

	@c_2("ZoneName")
	public String zoneName;

	@c_2("MachineControl")
	public int machineControl;

	@c_2("LikeInfo")
	public LikeInfo likeInfo;

	@c_2("CheckedIn")
	public boolean checkedIn;

	@c_2("TopupAllowed")
	public boolean topupAllowed;

	@c_2("Lat")
	public double lat;

	@c_2("Distance")
	public int distance;

	@c_2("Artist")
	public String artist;

	@c_2("SongId")
	public String songId;

	/**
	 * The list may be null or empty; printing it calls each Action's toString.
	 */
	@c_2("Actions")
	public List<Action> actions;

	@c_2("Title")
	public String title;

	@c_2("Preview")
	public String preview;

	@c_2("Share")
	public String share;

	@c_2("Url")
	public String url;

	/**
	 * Prints every field, including telephone and venue address and the nested action, likeInfo
	 * and actions, so the output can be long.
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
