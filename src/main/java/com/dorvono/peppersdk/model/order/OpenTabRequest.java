/*
 * Body for opening a tab at a location, with an optional delivery location; the scenario is always
 * the tab journey's string value.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.O_2;
import k.Q_2;
import ordering.journey.OrderJourney;

public class OpenTabRequest {

	/**
	 * Set by its initializer for every instance, so no constructor can choose another scenario.
	 */
	@Expose
	@SerializedName("scenario")
	private final String scenario = OrderJourney.TAB.getValue();

	@Expose
	@SerializedName("locationId")
	private final String locationId;

	@Expose
	@SerializedName("deliveryLocation")
	private final String deliveryLocation;

	public OpenTabRequest(@O_2 String locationId) {
		// Delegates with a null delivery location.
		this(locationId, null);
	}


	public OpenTabRequest(@O_2 String locationId, @Q_2 String deliveryLocation) {
		this.locationId = locationId;
		this.deliveryLocation = deliveryLocation;
	}
}
