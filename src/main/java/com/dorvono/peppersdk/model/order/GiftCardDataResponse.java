/*
 * Read-only gift card result holding the card number, read from the giftcardNum key, and its
 * balance; the getters return the stored values unchanged.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardDataResponse {

	@Expose
	@SerializedName("giftcardNum")
	private final String giftCardNumber;

	@Expose
	@SerializedName("balance")
	private final double balance;

	public GiftCardDataResponse(String giftCardNumber, double balance) {
		this.giftCardNumber = giftCardNumber;
		this.balance = balance;
	}

	public double getBalance() {
		return balance;
	}

	public String getGiftCardNumber() {
		return giftCardNumber;
	}

}
