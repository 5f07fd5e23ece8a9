package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JoinOrderRequest {

	@Expose
	@SerializedName("pin")
	@Nullable
	private final String pin;

	@Expose
	@SerializedName("deliveryLocation")
	@Nullable
	private final String deliveryLocation;

	@Expose
	@SerializedName("locationId")
	@NonNull
	private final String locationId;

	@Expose
	@SerializedName("createIfNotFound")
	@Nullable
	private final Boolean createIfNotFound;

	@Expose
	@SerializedName("checkId")
	@Nullable
	private final String checkId;

	/**
	 * Private, so callers use forPin or forCheck, which fill different groups of fields.
	 */
	private JoinOrderRequest(@Nullable String pin, @Nullable String deliveryLocation, @NonNull String locationId, @Nullable Boolean createIfNotFound, @Nullable String checkId) {
		this.pin = pin;
		this.deliveryLocation = deliveryLocation;
		this.locationId = locationId;
		this.createIfNotFound = createIfNotFound;
		this.checkId = checkId;
	}

	/**
	 * Joins by PIN. deliveryLocation, createIfNotFound and checkId stay null.
	 */
	public static JoinOrderRequest forPin(@NonNull String pin, @NonNull String locationId) {
		return new JoinOrderRequest(pin, null, locationId, null, null);
	}

	public static JoinOrderRequest forCheck(@NonNull String deliveryLocation, @NonNull String locationId, boolean createIfNotFound, @Nullable String checkId) {
		// A false createIfNotFound becomes null rather than Boolean.FALSE. pin is always null
		// here.
		return new JoinOrderRequest(null, deliveryLocation, locationId, createIfNotFound ? Boolean.TRUE : null, checkId);
	}
}
