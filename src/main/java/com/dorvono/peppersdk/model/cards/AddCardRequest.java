package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

/**
 * Request body for adding a card. Gson writes each exposed field under its serialized key, so
 * renaming a field in Java does not change the JSON.
 */
public class AddCardRequest {
    @Expose
    @SerializedName("last4")
    @Nullable
    private final String last4;
    @Expose
    @SerializedName("type")
    @Nullable
    private final String type;
    @Expose
    @SerializedName("expires")
    @Nullable
    private final String expires;
    @Expose
    @SerializedName("gatewayId")
    @Nullable
    private final String gatewayId;
    @Expose
    @SerializedName("cardType")
    private final String cardType;
    @Expose
    @SerializedName("methodType")
    @Nullable
    private final String methodType;
    @Expose
    @SerializedName("consumerId")
    @Nullable
    private final String consumerId;
    @Expose
    @SerializedName("consumerReference")
    @Nullable
    private final String consumerReference;
    @Expose
    @SerializedName("cardId")
    @Nullable
    private final String cardId;
    @Expose
    @SerializedName("token")
    @Nullable
    private final String token;

    public AddCardRequest(
        final @Nullable String last4,
        final @Nullable String type,
        final @Nullable String expires,
        final @Nullable String gatewayId,
        final PaymentGateway paymentGateway,
        final @Nullable String methodType,
        final @Nullable String consumerId,
        final @Nullable String consumerReference,
        final @Nullable String cardId,
        final @Nullable String token
    ) {
        this.last4 = last4;
        this.type = type;
        this.expires = expires;
        this.gatewayId = gatewayId;
        // cardType comes from the gateway enum, not from a string the caller passes. A null
        // paymentGateway throws NullPointerException here. For example, JUDO is sent as "JUDOPAY".
        this.cardType = paymentGateway.getName();
        this.methodType = methodType;
        this.consumerId = consumerId;
        this.consumerReference = consumerReference;
        this.cardId = cardId;
        this.token = token;
    }

    /**
     * Each constant holds the string sent as cardType. Only JUDO differs from its constant name.
     */
    public enum PaymentGateway {
        STRIPE("STRIPE"),
        JUDO("JUDOPAY"),
        BRAINTREE("BRAINTREE"),
        SQUARE("SQUARE"),
        WORLDPAY("WORLDPAY");

        public final String name;

        private PaymentGateway(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
