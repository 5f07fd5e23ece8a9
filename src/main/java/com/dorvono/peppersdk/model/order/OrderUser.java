/*
 * Member of a shared order as read from JSON, holding the record id, user id, order id, primary
 * and has-left flags, name, and optional claimed item ids, all fixed at construction.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import k.Q_2;

public class OrderUser implements Serializable {

	@Expose
	@SerializedName("id")
	private final String recordId;

	@Expose
	@SerializedName("userId")
	private final String userId;

	@Expose
	@SerializedName("orderId")
	private final int orderId;

	@Expose
	@SerializedName("isPrimary")
	private final boolean isPrimary;

	@Expose
	@SerializedName("hasLeft")
	private final boolean hasLeft;

	@Expose
	@SerializedName("firstName")
	private final String firstName;

	@Expose
	@SerializedName("lastName")
	private final String lastName;

	/**
	 * Item ids are kept as strings here, while the request classes send item ids as Long values.
	 */
	@Expose
	@SerializedName("claimedItemIds")
	@Q_2
	private final List<String> claimedItemIds;

	public OrderUser(String recordId, String userId, int orderId, boolean isPrimary, boolean hasLeft, String firstName, String lastName, @Q_2 List<String> claimedItemIds) {
		this.recordId = recordId;
		this.userId = userId;
		this.orderId = orderId;
		this.isPrimary = isPrimary;
		this.hasLeft = hasLeft;
		this.firstName = firstName;
		this.lastName = lastName;
		this.claimedItemIds = claimedItemIds;
	}

	@Q_2
	public List<String> getClaimedItemIds() {
		return claimedItemIds;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public int getOrderId() {
		return orderId;
	}

	public String getRecordId() {
		return recordId;
	}

	public String getUserId() {
		return userId;
	}

	public boolean hasLeft() {
		return hasLeft;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OrderUser orderUser = (OrderUser) o;
		return orderId == orderUser.orderId &&
				isPrimary == orderUser.isPrimary &&
				hasLeft == orderUser.hasLeft &&
				Objects.equals(recordId, orderUser.recordId) &&
				Objects.equals(userId, orderUser.userId) &&
				Objects.equals(firstName, orderUser.firstName) &&
				Objects.equals(lastName, orderUser.lastName);
	}

	@Override
	public int hashCode() {
		// Leaves out claimedItemIds to stay consistent with equals.
		return Objects.hash(recordId, userId, orderId, isPrimary, hasLeft, firstName, lastName);
	}

}
