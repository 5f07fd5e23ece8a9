/*
 * Unchanging start and end pair for a scheduled order. The request constructors in this package
 * create one only when both dates exist, and it implements Serializable and exposes the dates
 * through getters.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.util.Date;

public class OrderTimeSlot implements Serializable {

	@Expose
	@SerializedName("start")
	@NonNull
	private final Date start;

	@Expose
	@SerializedName("end")
	@NonNull
	private final Date end;

	public OrderTimeSlot(Date start, Date end) {
		this.start = start;
		this.end = end;
	}

	public Date getEnd() {
		return end;
	}

	public Date getStart() {
		return start;
	}

}
