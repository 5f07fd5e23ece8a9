package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ordering.journey.OrderJourney;

/**
 * Request body for pricing an order. Unlike CreateOrderOC2Request, it holds the OrderJourney enum
 * itself, and its adjustments are OrderV4Adjustment.
 */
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
	@Nullable
	private final OrderTimeSlot timeSlot;


	public OrderCalculationRequest(@NonNull OrderJourney scenario,
								   @NonNull List<OrderV4Item> items,
								   @Nullable List<OrderV4Adjustment> orderLevelAdjustments,
								   @Nullable Long pendingOrderId,
								   @Nullable String deliveryLocation,
								   @Nullable Date startTime,
								   @Nullable Date endTime) {
		this.scenario = scenario;
		this.items = items;
		this.orderLevelAdjustments = orderLevelAdjustments;
		this.pendingOrderId = pendingOrderId;
		this.deliveryLocation = deliveryLocation;
		// A slot is built only when both start and end are non-null.
		this.timeSlot = startTime != null && endTime != null
				? new OrderTimeSlot(startTime, endTime)
				: null;

	}

}
