/*
 * Builds the body for joining an order, either by PIN or by check, through two static factories.
 * The constructor is private, so every instance comes from one of them. Each factory fills only
 * the fields its route uses and leaves the rest null.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.O_2;
import k.Q_2;

public class JoinOrderRequest {

	@Expose
	@SerializedName("pin")
	@Q_2
	private final String pin;

	@Expose
	@SerializedName("deliveryLocation")
	@Q_2
	private final String deliveryLocation;

	@Expose
	@SerializedName("locationId")
	@O_2
	private final String locationId;

	@Expose
	@SerializedName("createIfNotFound")
	@Q_2
	private final Boolean createIfNotFound;

	@Expose
	@SerializedName("checkId")
	@Q_2
	private final String checkId;

	private JoinOrderRequest(@Q_2 String pin, @Q_2 String deliveryLocation, @O_2 String locationId, @Q_2 Boolean createIfNotFound, @Q_2 String checkId) {
		this.pin = pin;
		this.deliveryLocation = deliveryLocation;
		this.locationId = locationId;
		this.createIfNotFound = createIfNotFound;
		this.checkId = checkId;
	}

	public static JoinOrderRequest forPin(@O_2 String pin, @O_2 String locationId) {
		return new JoinOrderRequest(pin, null, locationId, null, null);
	}

	public static JoinOrderRequest forCheck(@O_2 String deliveryLocation, @O_2 String locationId, boolean createIfNotFound, @Q_2 String checkId) {
		// A false flag becomes null rather than Boolean.FALSE, so createIfNotFound carries a value
		// only when true. For example, forCheck(loc, id, false, null) leaves it null.
		return new JoinOrderRequest(null, deliveryLocation, locationId, createIfNotFound ? Boolean.TRUE : null, checkId);
	}
}
