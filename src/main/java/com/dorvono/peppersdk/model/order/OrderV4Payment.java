/*
 * Describes one payment recorded against an order, filled from JSON by Gson and read through
 * getters. All fields are final and set once by the constructor. The payment type is kept as its
 * raw wire string and mapped to the PaymentType enum only when read, so unknown codes do not break
 * parsing. The nested PaymentAuth carries optional card-specific data for the payment.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import androidx.annotation.Nullable;

public class OrderV4Payment
    implements Serializable
{
    @Expose
    @SerializedName("id")
    private final String id;

    @Expose
    @SerializedName("userId")
    private final String userId;

    /**
     * Kept as the raw string from the JSON "type" key; getPaymentType turns it into an enum value
     * on every call.
     */
    @Expose
    @SerializedName("type")
    private final String paymentType;

    /**
     * Null when the JSON has no itemIds.
     */
    @Expose
    @SerializedName("itemIds")
    @Nullable
    private final List<String> itemIds;

    @Expose
    @SerializedName("currencyCode")
    private final String currencyCode;

    /**
     * Primitive, so it can never be null; it reads as 0 when not set.
     */
    @Expose
    @SerializedName("amount")
    private final double amount;

    @Expose
    @SerializedName("deleted")
    private final boolean deleted;

    @Expose
    @SerializedName("remainingBalance")
    @Nullable
    private final Double remainingBalance;

    @Expose
    @SerializedName("auth")
    @Nullable
    private final PaymentAuth paymentAuth;

    @Expose
    @SerializedName("completedAt")
    @Nullable
    private final String completedAtDate;

    public OrderV4Payment(String id, String userId, String paymentType,
                           @Nullable List<String> itemIds,
                           String currencyCode, double amount, boolean deleted,
                           @Nullable Double remainingBalance, @Nullable PaymentAuth paymentAuth,
                           @Nullable String completedAtDate){

        this.id = id;
        this.userId = userId;
        this.paymentType = paymentType;
        this.itemIds = itemIds;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.deleted = deleted;
        this.remainingBalance = remainingBalance;
        this.paymentAuth = paymentAuth;
        this.completedAtDate = completedAtDate;
    }

    public double getAmount() {
        return amount;
    }

    @Nullable
    public String getCompletedAtDate() {
        return completedAtDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public List<String> getItemIds() {
        return itemIds;
    }

    @Nullable
    public PaymentAuth getPaymentAuth() {
        return paymentAuth;
    }

    public PaymentType getPaymentType() {
        // Any code that matches no enum value, including null, comes back as OTHER, never null.
        return PaymentType.fromCode(paymentType);
    }

    @Nullable
    public Double getRemainingBalance() {
        return remainingBalance;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Optional authorisation details of a payment; here only a gift card number, which may be
     * null.
     */
    public static class PaymentAuth implements Serializable {

        @Expose
        @SerializedName("giftCardNumber")
        @Nullable
        private final String giftCardNumber;

        public PaymentAuth(@Nullable String giftCardNumber) {

            this.giftCardNumber = giftCardNumber;
        }

        @Nullable
        public String getGiftCardNumber() {
            return giftCardNumber;
        }
    }

    public enum PaymentType {
        CASH           ("CASH"),
        CARD_AT_POS    ("CARD_AT_POS"),
        OTHER          ("OTHER"),
        /**
         * The wire code differs from the constant name: "CARD_ON_FILE" maps to CARD.
         */
        CARD           ("CARD_ON_FILE"),
        APPLE_PAY      ("APPLEPAY"),
        GOOGLEPAY      ("GOOGLEPAY"),
        GIFT_CARD      ("GIFT_CARD");

        public final String code;

        PaymentType(String code) {
            this.code = code;
        }

        /**
         * Builds a new array on each call with all seven types in declaration order, so callers
         * may change it freely.
         */
        public static PaymentType[] allTypes() {
            return new PaymentType[] {
                CASH, CARD_AT_POS, OTHER, CARD, APPLE_PAY, GOOGLEPAY, GIFT_CARD
            };
        }

        /**
         * Matches against each constant's code, not its name, ignoring case. "applepay" gives
         * APPLE_PAY, but "APPLE_PAY" gives OTHER because that code is "APPLEPAY". A null input
         * matches nothing and also falls back to OTHER.
         */
        public static PaymentType fromCode(String string) {

            for (PaymentType type : values()) {
                if (type.code.equalsIgnoreCase(string)) {
                    return type;
                }
            }
            return OTHER;
        }
    }
}
