package com.dorvono.peppersdk.model.locations;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;

/**
 * Flags for the services a location offers. Only preOrder and checkins start true; every other
 * flag starts false, so an instance whose flags are never set reports just those two as on.
 */
public class Services implements Serializable
{
	
	@a_2
	@c_2("pre_order")
	private boolean preOrder = true;

	@a_2
	@c_2("offline_checkin")
	private boolean offlineCheckin = false;

	@a_2
	@c_2("checkins")
	private boolean checkins = true;

	@a_2
	@c_2("tab")
	private boolean tab = false;

	@a_2
	@c_2("order_to_table_nfc")
	private boolean orderTotableNFC = false;

	@a_2
	@c_2("order_to_table")
	private boolean orderToTable = false;

	@a_2
	@c_2("pay_at_table_nfc")
	private boolean payAtTableNFC = false;

	@a_2
	@c_2("pay_at_table")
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
