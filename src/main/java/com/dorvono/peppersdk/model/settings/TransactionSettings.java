package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

public class TransactionSettings {

	@Expose
	@SerializedName("minimumAmount")
	private @Nullable Double minimumAmount;

	@Expose
	@SerializedName("maximumAmount")
	private @Nullable Double maximumAmount;

	/**
	 * Private, so outside this class instances come only from Gson, which does not call it.
	 */
	private TransactionSettings(@Nullable Double minimumAmount, @Nullable Double maximumAmount) {
		this.minimumAmount = minimumAmount;
		this.maximumAmount = maximumAmount;
	}

	/**
	 * Null when the key is absent.
	 */
	public @Nullable Double getMaximumAmount() {
		return maximumAmount;
	}

	public @Nullable Double getMinimumAmount() {
		return minimumAmount;
	}
}
