/*
 * Carries optional minimum and maximum transaction amounts bound from JSON. Either bound may be
 * null on its own, and the class neither supplies a default nor compares the two.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import annotation.Nullable2;

public class TransactionSettings {

	@Expose
	@SerializedName("minimumAmount")
	private @Nullable2 Double minimumAmount;

	@Expose
	@SerializedName("maximumAmount")
	private @Nullable2 Double maximumAmount;

	/**
	 * Private, so instances can only come from inside this class or through reflection, such as
	 * Gson's.
	 */
	private TransactionSettings(@Nullable2 Double minimumAmount, @Nullable2 Double maximumAmount) {
		this.minimumAmount = minimumAmount;
		this.maximumAmount = maximumAmount;
	}

	public @Nullable2 Double getMaximumAmount() {
		return maximumAmount;
	}

	public @Nullable2 Double getMinimumAmount() {
		return minimumAmount;
	}
}
