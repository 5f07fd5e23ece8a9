/*
 * Marker type for the input that starts a 3-D Secure check. It has two variants: a single
 * verification token, or a set of device data values. ThreeDSData checks which variant it gets and
 * copies its values into the matching JSON fields. Each variant's values are public final fields
 * that also have getters, and all of them are declared non-null.
 */
package com.dorvono.peppersdk.model.order;

public interface ThreeDSSource {

    /**
     * Source that only carries a verification token, sent by ThreeDSData as the top-level
     * verificationToken.
     */
    class VerificationTokenSource implements ThreeDSSource {

        @androidx.annotation.NonNull
        public final String verificationToken;

        public VerificationTokenSource(@androidx.annotation.NonNull String verificationToken) {this.verificationToken = verificationToken;}

        @androidx.annotation.NonNull
        public String getVerificationToken() {
            return verificationToken;
        }
    }

    /**
     * Source for device data collection. ThreeDSData spreads its values across three places:
     * returnUrl into the challenge block, the reference and two header values into deviceData, and
     * transactionReference to the top level.
     */
    class DeviceDataSource implements ThreeDSSource {

        @androidx.annotation.NonNull
        public final String collectionReference;
        @androidx.annotation.NonNull
        public final String userAgentHeader;
        @androidx.annotation.NonNull
        public final String acceptHeader;
        @androidx.annotation.NonNull
        public final String returnUrl;
        @androidx.annotation.NonNull
        public final String transactionReference;

        public DeviceDataSource(@androidx.annotation.NonNull String collectionReference,
                                @androidx.annotation.NonNull String userAgentHeader,
                                @androidx.annotation.NonNull String acceptHeader,
                                @androidx.annotation.NonNull String returnUrl,
                                @androidx.annotation.NonNull String transactionReference) {

            this.collectionReference = collectionReference;
            this.userAgentHeader = userAgentHeader;
            this.acceptHeader = acceptHeader;
            this.returnUrl = returnUrl;
            this.transactionReference = transactionReference;
        }

        @androidx.annotation.NonNull
        public String getAcceptHeader() {
            return acceptHeader;
        }

        @androidx.annotation.NonNull
        public String getReturnUrl() {
            return returnUrl;
        }

        @androidx.annotation.NonNull
        public String getCollectionReference() {
            return collectionReference;
        }

        @androidx.annotation.NonNull
        public String getTransactionReference() {
            return transactionReference;
        }

        @androidx.annotation.NonNull
        public String getUserAgentHeader() {
            return userAgentHeader;
        }
    }

}
