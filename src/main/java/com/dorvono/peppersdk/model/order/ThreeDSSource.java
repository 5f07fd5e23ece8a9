package com.dorvono.peppersdk.model.order;

/**
 * Input to ThreeDSData. Only these two implementations are recognised; a new one has to be handled
 * in that constructor.
 */
public interface ThreeDSSource {

    class VerificationTokenSource implements ThreeDSSource {

        @nullness.NonNull2
        public final String verificationToken;

        /**
         * The token becomes ThreeDSData's verificationToken and nothing else.
         */
        public VerificationTokenSource(@nullness.NonNull2 String verificationToken) {this.verificationToken = verificationToken;}

        @nullness.NonNull2
        public String getVerificationToken() {
            return verificationToken;
        }
    }

    /**
     * Supplies the device data, the transaction reference and the challenge returnUrl, which is
     * every ThreeDSData part except the verification token and paymentIntentId.
     */
    class DeviceDataSource implements ThreeDSSource {

        @nullness.NonNull2
        public final String collectionReference;
        @nullness.NonNull2
        public final String userAgentHeader;
        @nullness.NonNull2
        public final String acceptHeader;
        @nullness.NonNull2
        public final String returnUrl;
        @nullness.NonNull2
        public final String transactionReference;

        /**
         * Order is collection reference, user agent, accept, returnUrl, transaction reference. All
         * five are Strings, so swapped arguments still compile.
         */
        public DeviceDataSource(@nullness.NonNull2 String collectionReference,
                                @nullness.NonNull2 String userAgentHeader,
                                @nullness.NonNull2 String acceptHeader,
                                @nullness.NonNull2 String returnUrl,
                                @nullness.NonNull2 String transactionReference) {

            this.collectionReference = collectionReference;
            this.userAgentHeader = userAgentHeader;
            this.acceptHeader = acceptHeader;
            this.returnUrl = returnUrl;
            this.transactionReference = transactionReference;
        }

        @nullness.NonNull2
        public String getAcceptHeader() {
            return acceptHeader;
        }

        @nullness.NonNull2
        public String getReturnUrl() {
            return returnUrl;
        }

        @nullness.NonNull2
        public String getCollectionReference() {
            return collectionReference;
        }

        @nullness.NonNull2
        public String getTransactionReference() {
            return transactionReference;
        }

        @nullness.NonNull2
        public String getUserAgentHeader() {
            return userAgentHeader;
        }
    }

}
