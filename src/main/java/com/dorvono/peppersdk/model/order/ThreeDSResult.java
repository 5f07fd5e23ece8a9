/*
 * Marker type for the outcome of a 3-D Secure step. It has two variants, a challenge reference or
 * a payment intent id, and ThreeDSData tells them apart with instanceof.
 */
package com.dorvono.peppersdk.model.order;

public interface ThreeDSResult {
    /**
     * Outcome that carries a challenge reference; ThreeDSData sends it as challenge.reference.
     */
    class ChallengeResult implements ThreeDSResult {
        @androidx.annotation.NonNull
        public final String reference;

        public ChallengeResult(@androidx.annotation.NonNull String reference) {
            this.reference = reference;
        }

        @androidx.annotation.NonNull
        public String getReference() {
            return reference;
        }
    }

    /**
     * Outcome that carries a payment intent id; ThreeDSData sends it as paymentIntentId.
     */
    class PaymentIntentResult implements ThreeDSResult {
        @androidx.annotation.NonNull
        public final String paymentIntentId;

        public PaymentIntentResult(@androidx.annotation.NonNull String paymentIntentId) {
            this.paymentIntentId = paymentIntentId;
        }

        @androidx.annotation.NonNull
        public String getPaymentIntentId() {
            return paymentIntentId;
        }
    }
}
