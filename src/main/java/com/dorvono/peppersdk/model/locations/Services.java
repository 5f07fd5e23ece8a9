/*
 * Holds the on/off service flags of a location as read from JSON with Gson, each returned by a
 * plain getter. Gson builds the object with the implicit no-arg constructor, so any flag whose key
 * is missing from the JSON keeps its field default.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Services implements Serializable
{
	
	/**
	 * Only pre_order and checkins default to true; the other six flags default to false.
	 */
	@Expose
	@SerializedName("pre_order")
	private boolean preOrder = true;

	@Expose
	@SerializedName("offline_checkin")
	private boolean offlineCheckin = false;

	@Expose
	@SerializedName("checkins")
	private boolean checkins = true;

	@Expose
	@SerializedName("tab")
	private boolean tab = false;

	@Expose
	@SerializedName("order_to_table_nfc")
	private boolean orderTotableNFC = false;

	@Expose
	@SerializedName("order_to_table")
	private boolean orderToTable = false;

	@Expose
	@SerializedName("pay_at_table_nfc")
	private boolean payAtTableNFC = false;

	@Expose
	@SerializedName("pay_at_table")
	private boolean payAtTable = false;

	public boolean getCheckins()
	{
		return checkins;
	}

	public boolean getOfflineCheckin()
	{
		return offlineCheckin;
	}

	public boolean getOrderToTable()
	{
		return orderToTable;
	}

	public boolean getOrderToTableNFC()
	{
		return orderTotableNFC;
	}

	public boolean getPayAtTable()
	{
		return payAtTable;
	}

	public boolean getPayAtTableNFC()
	{
		return payAtTableNFC;
	}

	public boolean getPreOrder()
	{
		return preOrder;
	}

	public boolean getTab()
	{
		return tab;
	}
	
	
}
