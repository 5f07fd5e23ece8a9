/*
 * Builds the JSON body for creating an order. The constructor copies its arguments into
 * Gson-exposed final fields, turns the journey enum into its string value, and folds the optional
 * start and end dates into one time slot. Instances cannot change once built and do nothing beyond
 * being serialized.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.util.Date;
import java.util.List;

import k.Q_2;
import ordering.journey.OrderJourney;

public class CreateOrderOC2Request {

	/**
	 * This is false for every instance, and no constructor parameter can change it.
	 */
	@Expose
	@SerializedName("isOpen")
	private final boolean isOpen = false;

	@Expose
	@SerializedName("scenario")
	@NonNull
	private final String scenario;

	@Expose
	@SerializedName("locationId")
	@NonNull
	private final String locationId;

	@Expose
	@SerializedName("items")
	@NonNull
	private final List<OrderV4Item> items;

	@Expose
	@SerializedName("adjustments")
	@Q_2
	private final List<OrderRequestAdjustment> orderLevelAdjustments;

	@Expose
	@SerializedName("payments")
	@NonNull
	private final List<OrderPaymentBlock> payments;

	@Expose
	@SerializedName("deliveryLocation")
	@Q_2
	private final String deliveryLocation;

	@Expose
	@SerializedName("note")
	@Q_2
	private final String notes;

	@Expose
	@SerializedName("pendingOrderId")
	@Q_2
	private final Long pendingOrderId;

	@Expose
	@SerializedName("timeSlot")
	@Q_2
	private final OrderTimeSlot timeSlot;

	public CreateOrderOC2Request(@NonNull OrderJourney scenario,
								 @NonNull String locationId,
								 @NonNull List<OrderV4Item> items,
								 @Q_2 List<OrderRequestAdjustment> orderLevelAdjustments,
								 @NonNull List<OrderPaymentBlock> payments,
								 @Q_2 String deliveryLocation,
								 @Q_2 String notes,
								 @Q_2 Long pendingOrderId,
								 @Q_2 Date startTime,
								 @Q_2 Date endTime) {
		// Only the journey's string form is stored, so a null scenario throws NullPointerException
		// here rather than later at serialization.
		this.scenario = scenario.getValue();
		this.locationId = locationId;
		this.items = items;
		this.orderLevelAdjustments = orderLevelAdjustments;
		this.payments = payments;
		this.deliveryLocation = deliveryLocation;
		this.notes = notes;
		this.pendingOrderId = pendingOrderId;
		// A slot is built only when both dates are given; if either is null, timeSlot stays null.
		// For example, a start with no end sends no time slot at all.
		this.timeSlot = startTime != null && endTime != null
				? new OrderTimeSlot(startTime, endTime)
				: null;
	}

}
