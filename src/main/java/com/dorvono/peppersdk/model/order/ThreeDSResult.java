package com.dorvono.peppersdk.model.order;

/**
 * Outcome of a 3-D Secure step. ThreeDSData recognises only these two implementations, via
 * instanceof; any other implementation contributes nothing to the request.
 */
public interface ThreeDSResult {
    class ChallengeResult implements ThreeDSResult {
        @nullness.NonNull2
        public final String reference;

        public ChallengeResult(@nullness.NonNull2 String reference) {
            this.reference = reference;
        }

        @nullness.NonNull2
        public String getReference() {
            return reference;
        }
    }

    class PaymentIntentResult implements ThreeDSResult {
        @nullness.NonNull2
        public final String paymentIntentId;

        public PaymentIntentResult(@nullness.NonNull2 String paymentIntentId) {
            this.paymentIntentId = paymentIntentId;
        }

        @nullness.NonNull2
        public String getPaymentIntentId() {
            return paymentIntentId;
        }
    }
}
