/*
 * Priced result of an order calculation, holding the items, the scenario as a raw string and the
 * totals block read from the total key.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ordering.journey.OrderJourney;

public class OrderCalculationResponse {

	@Expose
	@SerializedName("items")
	private final List<OrderV4Item> items;

	@Expose
	@SerializedName("scenario")
	private final String scenario;

	@Expose
	@SerializedName("total")
	private final OrderTotals totals;


	public OrderCalculationResponse(List<OrderV4Item> items, String scenario, OrderTotals totals) {
		this.items = items;
		this.scenario = scenario;
		this.totals = totals;
	}


	public List<OrderV4Item> getItems() {
		return items;
	}

	/**
	 * Converts the stored string on every call through OrderJourney.fromValue, so what it returns
	 * for an unknown or null string depends on that method.
	 */
	public OrderJourney getScenario() {
		return OrderJourney.fromValue(scenario);
	}

	public OrderTotals getTotals() {
		return totals;
	}


}
