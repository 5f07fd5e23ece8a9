/*
 * Body for asking the server to price an order, carrying the journey, items, order-level
 * adjustments, pending order id, delivery location and an optional time slot. Unlike the create
 * request, it stores the journey enum itself, so Gson serializes the enum directly instead of
 * going through getValue.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import k.O_2;
import k.Q_2;
import ordering.journey.OrderJourney;

public class OrderCalculationRequest {

	@Expose
	@SerializedName("scenario")
	private final OrderJourney scenario;

	@Expose
	@SerializedName("items")
	private final List<OrderV4Item> items;

	@Expose
	@SerializedName("adjustments")
	private final List<OrderV4Adjustment> orderLevelAdjustments;

	@Expose
	@SerializedName("pendingOrderId")
	private final Long pendingOrderId;

	@Expose
	@SerializedName("deliveryLocation")
	private final String deliveryLocation;

	@Expose
	@SerializedName("timeSlot")
	@Q_2
	private final OrderTimeSlot timeSlot;


	public OrderCalculationRequest(@O_2 OrderJourney scenario,
								   @O_2 List<OrderV4Item> items,
								   @Q_2 List<OrderV4Adjustment> orderLevelAdjustments,
								   @Q_2 Long pendingOrderId,
								   @Q_2 String deliveryLocation,
								   @Q_2 Date startTime,
								   @Q_2 Date endTime) {
		this.scenario = scenario;
		this.items = items;
		this.orderLevelAdjustments = orderLevelAdjustments;
		this.pendingOrderId = pendingOrderId;
		this.deliveryLocation = deliveryLocation;
		// As in order creation, a slot exists only when both start and end are non-null; if either
		// is missing, no time slot is sent.
		this.timeSlot = startTime != null && endTime != null
				? new OrderTimeSlot(startTime, endTime)
				: null;

	}

}
