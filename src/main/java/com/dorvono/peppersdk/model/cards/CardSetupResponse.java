/*
 * Server reply to a card setup call, read by Gson. It holds an optional gateway-specific block
 * with a setup intent's client secret and id. That block may be null, so callers check getStripe
 * before reading the nested values.
 */
package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.Q_2;

public class CardSetupResponse {
    @Expose
    @SerializedName("stripe")
    @Q_2
    private final StripeCardSetupResponse stripe;

    public CardSetupResponse(@Q_2 StripeCardSetupResponse stripe) {
        this.stripe = stripe;
    }

    @Q_2
    public StripeCardSetupResponse getStripe() {
        return stripe;
    }

    /**
     * Nested block read from the inner JSON object. Both values are fixed at construction and
     * returned unchanged.
     */
    public static final class StripeCardSetupResponse {
        @Expose
        @SerializedName("setupIntentClientSecret")
        private final String setupIntentClientSecret;
        @Expose
        @SerializedName("setupIntentId")
        private final String setupIntentId;

        public StripeCardSetupResponse(
            String setupIntentClientSecret,
            String setupIntentId
        ) {
            this.setupIntentClientSecret = setupIntentClientSecret;
            this.setupIntentId = setupIntentId;
        }

        public String getSetupIntentClientSecret() {
            return setupIntentClientSecret;
        }

        public String getSetupIntentId() {
            return setupIntentId;
        }
    }
}
