package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

/**
 * One payment in an order request. Instances come only from the static factories or withSplits.
 */
public class OrderPaymentBlock {

	@Expose
	@SerializedName("type")
	private final String type;

	@Expose
	@SerializedName("amount")
	private final double amount;

	@Expose
	@SerializedName("auth")
	@Nullable
	private final PaymentAuthBlock auth;

	@Expose
	@SerializedName("itemIds")
	@Nullable
	private final List<Long> itemIds;

	@Expose
	@SerializedName("splits")
	@Nullable
	private final Integer splitCount;

	@Expose
	@SerializedName("wallet")
	@Nullable
	private final Map<String, Object> wallet;

	@Expose
	@SerializedName("provider")
	@Nullable
	private final String provider;

	private OrderPaymentBlock(String method, double amount, @Nullable List<Long> itemIds, @Nullable Integer splitCount, @Nullable String nonce, @Nullable Map<String, Object> wallet, @Nullable ThreeDSData threeDSData, @Nullable String provider, @Nullable PaymentAuthBlock auth) {
		this.type = method;
		this.amount = amount;

		// An explicit auth block takes precedence. Otherwise a nonce or 3DS data is wrapped in a
		// new block, and with neither, auth stays null.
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

	public static OrderPaymentBlock cardOnFile(double amount, @Nullable String paymentNonce, @Nullable ThreeDSData threeDSData) {
		return cardOnFileWithSplits(amount, null, null, paymentNonce, threeDSData);
	}

	/**
	 * Same as cardOnFile, but also sends itemIds and splits.
	 */
	public static OrderPaymentBlock cardOnFileWithSplits(double amount, @Nullable List<Long> itemIds, @Nullable Integer splitCount, @Nullable String paymentNonce, @Nullable ThreeDSData threeDSData) {
		return new OrderPaymentBlock("CARD_ON_FILE", amount, itemIds, splitCount, paymentNonce, null, threeDSData, null, null);
	}

	public static OrderPaymentBlock googlePay(double amount, @Nullable String paymentNonce, @Nullable Map<String, Object> wallet, @Nullable ThreeDSData threeDSData) {
		return googlePayWithSplits(amount, null, null, paymentNonce, wallet, threeDSData);
	}

	public static OrderPaymentBlock googlePayWithSplits(double amount, @Nullable List<Long> itemIds, @Nullable Integer splitCount, @Nullable String paymentNonce, @Nullable Map<String, Object> wallet, @Nullable ThreeDSData threeDSData) {
		return new OrderPaymentBlock("GOOGLEPAY", amount, itemIds, splitCount, paymentNonce, wallet, threeDSData, null, null);
	}

	/**
	 * The gift card code goes in the auth block under "giftCardNumber". Nonce and 3DS data are
	 * null.
	 */
	public static OrderPaymentBlock giftCard(double amount, String provider, String giftCardCode) {
		return new OrderPaymentBlock("GIFT_CARD", amount, null, null, null, null, null, provider, new PaymentAuthBlock(null, null, giftCardCode));
	}

	/**
	 * Copies this payment with new split data. The existing auth block is passed on unchanged, so
	 * its nonce and 3DS data survive even though the nonce argument here is null.
	 */
	public OrderPaymentBlock withSplits(@Nullable List<Long> itemIds, @Nullable Integer splitCount) {
		return new OrderPaymentBlock(type, amount, itemIds, splitCount, null, wallet, null, provider, auth);
	}

	public double getAmount() {
		return amount;
	}

	@Nullable
	public PaymentAuthBlock getAuth() {
		return auth;
	}

	/**
	 * Payment credentials. Which fields are set depends on the factory that built the enclosing
	 * payment.
	 */
	public static class PaymentAuthBlock {

		@Expose
		@SerializedName("nonce")
		@Nullable
		private final String nonce;

		@Expose
		@SerializedName("threeDSecureData")
		@Nullable
		private final ThreeDSData threeDSData;

		@Expose
		@SerializedName("giftCardNumber")
		@Nullable
		private final String giftCardCode;

		private PaymentAuthBlock(@Nullable String nonce, @Nullable ThreeDSData threeDSData, @Nullable String giftCardCode) {
			this.nonce = nonce;
			this.threeDSData = threeDSData;
			this.giftCardCode = giftCardCode;
		}

		@Nullable
		public String getGiftCardCode() {
			return giftCardCode;
		}

		@Nullable
		public String getNonce() {
			return nonce;
		}

		@Nullable
		public ThreeDSData getThreeDSData() {
			return threeDSData;
		}
	}

}
