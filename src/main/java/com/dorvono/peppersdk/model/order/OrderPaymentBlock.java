/*
 * Describes one payment within an order request, built through static factories for card on file,
 * Google Pay and gift card, each of which fixes the type string. The private constructor decides
 * the nested auth block, which carries a nonce, 3-D Secure data or a gift card number. withSplits
 * copies a block while replacing its item ids and split count, so a base payment can be narrowed
 * to part of a bill.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import k.Q_2;

public class OrderPaymentBlock {

	@Expose
	@SerializedName("type")
	private final String type;

	@Expose
	@SerializedName("amount")
	private final double amount;

	@Expose
	@SerializedName("auth")
	@Q_2
	private final PaymentAuthBlock auth;

	@Expose
	@SerializedName("itemIds")
	@Q_2
	private final List<Long> itemIds;

	@Expose
	@SerializedName("splits")
	@Q_2
	private final Integer splitCount;

	@Expose
	@SerializedName("wallet")
	@Q_2
	private final Map<String, Object> wallet;

	@Expose
	@SerializedName("provider")
	@Q_2
	private final String provider;

	private OrderPaymentBlock(String method, double amount, @Q_2 List<Long> itemIds, @Q_2 Integer splitCount, @Q_2 String nonce, @Q_2 Map<String, Object> wallet, @Q_2 ThreeDSData threeDSData, @Q_2 String provider, @Q_2 PaymentAuthBlock auth) {
		this.type = method;
		this.amount = amount;

		// An explicit auth block wins. Otherwise one is built from nonce and threeDSData when
		// either is present, and with neither, auth stays null. For example, a card with a nonce
		// but no 3-D Secure data gets an auth holding only the nonce.
		if (auth != null) {
			this.auth = auth;
		} else if (nonce != null || threeDSData != null) {
			this.auth = new PaymentAuthBlock(nonce, threeDSData, null);
		} else {
			this.auth = null;
		}

		this.itemIds = itemIds;
		this.splitCount = splitCount;
		this.wallet = wallet;
		this.provider = provider;
	}

	public static OrderPaymentBlock cardOnFile(double amount, @Q_2 String paymentNonce, @Q_2 ThreeDSData threeDSData) {
		// Delegates with null item ids and a null split count, so the payment is not tied to any
		// split.
		return cardOnFileWithSplits(amount, null, null, paymentNonce, threeDSData);
	}

	public static OrderPaymentBlock cardOnFileWithSplits(double amount, @Q_2 List<Long> itemIds, @Q_2 Integer splitCount, @Q_2 String paymentNonce, @Q_2 ThreeDSData threeDSData) {
		return new OrderPaymentBlock("CARD_ON_FILE", amount, itemIds, splitCount, paymentNonce, null, threeDSData, null, null);
	}

	public static OrderPaymentBlock googlePay(double amount, @Q_2 String paymentNonce, @Q_2 Map<String, Object> wallet, @Q_2 ThreeDSData threeDSData) {
		// Delegates like cardOnFile, but also forwards the wallet map.
		return googlePayWithSplits(amount, null, null, paymentNonce, wallet, threeDSData);
	}

	public static OrderPaymentBlock googlePayWithSplits(double amount, @Q_2 List<Long> itemIds, @Q_2 Integer splitCount, @Q_2 String paymentNonce, @Q_2 Map<String, Object> wallet, @Q_2 ThreeDSData threeDSData) {
		return new OrderPaymentBlock("GOOGLEPAY", amount, itemIds, splitCount, paymentNonce, wallet, threeDSData, null, null);
	}

	public static OrderPaymentBlock giftCard(double amount, String provider, String giftCardCode) {
		// Gift card details go into a ready-made auth block with only the card code set, and the
		// constructor uses it ahead of the null nonce and 3-D Secure data.
		return new OrderPaymentBlock("GIFT_CARD", amount, null, null, null, null, null, provider, new PaymentAuthBlock(null, null, giftCardCode));
	}

	public OrderPaymentBlock withSplits(@Q_2 List<Long> itemIds, @Q_2 Integer splitCount) {
		// Passes the existing auth straight through, so the nonce and 3-D Secure data inside it
		// are kept even though the raw arguments here are null.
		return new OrderPaymentBlock(type, amount, itemIds, splitCount, null, wallet, null, provider, auth);
	}

	public double getAmount() {
		return amount;
	}

	@Q_2
	public PaymentAuthBlock getAuth() {
		return auth;
	}

	/**
	 * Nested auth details sent under the auth key; only this file's code can construct one.
	 */
	public static class PaymentAuthBlock {

		@Expose
		@SerializedName("nonce")
		@Q_2
		private final String nonce;

		@Expose
		@SerializedName("threeDSecureData")
		@Q_2
		private final ThreeDSData threeDSData;

		@Expose
		@SerializedName("giftCardNumber")
		@Q_2
		private final String giftCardCode;

		private PaymentAuthBlock(@Q_2 String nonce, @Q_2 ThreeDSData threeDSData, @Q_2 String giftCardCode) {
			this.nonce = nonce;
			this.threeDSData = threeDSData;
			this.giftCardCode = giftCardCode;
		}

		@Q_2
		public String getGiftCardCode() {
			return giftCardCode;
		}

		@Q_2
		public String getNonce() {
			return nonce;
		}

		@Q_2
		public ThreeDSData getThreeDSData() {
			return threeDSData;
		}
	}

}
