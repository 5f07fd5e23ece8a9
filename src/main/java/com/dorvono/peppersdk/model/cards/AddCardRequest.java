/*
 * Request body for registering a payment card, written to JSON by Gson under the key named on each
 * field. Every value is fixed at construction and cannot change afterwards. The gateway is passed
 * as an enum constant and stored only as its wire name, so a caller cannot send a free-form
 * gateway string.
 */
package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.Q_2;

public class AddCardRequest {
    @Expose
    @SerializedName("last4")
    @Q_2
    private final String last4;
    @Expose
    @SerializedName("type")
    @Q_2
    private final String type;
    @Expose
    @SerializedName("expires")
    @Q_2
    private final String expires;
    @Expose
    @SerializedName("gatewayId")
    @Q_2
    private final String gatewayId;
    /**
     * Callers do not set this directly: the constructor fills it from the chosen gateway's wire
     * name, so STRIPE gives "STRIPE".
     */
    @Expose
    @SerializedName("cardType")
    private final String cardType;
    @Expose
    @SerializedName("methodType")
    @Q_2
    private final String methodType;
    @Expose
    @SerializedName("consumerId")
    @Q_2
    private final String consumerId;
    @Expose
    @SerializedName("consumerReference")
    @Q_2
    private final String consumerReference;
    @Expose
    @SerializedName("cardId")
    @Q_2
    private final String cardId;
    @Expose
    @SerializedName("token")
    @Q_2
    private final String token;

    public AddCardRequest(
        final @Q_2 String last4,
        final @Q_2 String type,
        final @Q_2 String expires,
        final @Q_2 String gatewayId,
        final PaymentGateway paymentGateway,
        final @Q_2 String methodType,
        final @Q_2 String consumerId,
        final @Q_2 String consumerReference,
        final @Q_2 String cardId,
        final @Q_2 String token
    ) {
        this.last4 = last4;
        this.type = type;
        this.expires = expires;
        this.gatewayId = gatewayId;
        // The gateway argument must not be null, because its name is read here.
        this.cardType = paymentGateway.getName();
        this.methodType = methodType;
        this.consumerId = consumerId;
        this.consumerReference = consumerReference;
        this.cardId = cardId;
        this.token = token;
    }

    public enum PaymentGateway {
        STRIPE("STRIPE"),
        /**
         * The wire name differs from the constant here, so JUDO is sent as "JUDOPAY". Comparisons
         * must use getName(), not the enum's name().
         */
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
