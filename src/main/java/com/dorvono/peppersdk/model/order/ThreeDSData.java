package com.dorvono.peppersdk.model.order;

import serialization.JsonKey;

import nullness.Nullable2;

/**
 * Payload assembled from the 3-D Secure inputs. Each field is filled only when the matching result
 * or source type is passed; for any other type, or null, it stays null.
 */
public class ThreeDSData {

    @serialization.Exposed
    @JsonKey("deviceData")
    @Nullable2
    private final DeviceData deviceData;

    @serialization.Exposed
    @JsonKey("challenge")
    @Nullable2
    private final ChallengeData challenge;

    @serialization.Exposed
    @JsonKey("transactionReference")
    @Nullable2
    private final String transactionReference;

    @serialization.Exposed
    @JsonKey("verificationToken")
    @Nullable2
    private final String verificationToken;

    @serialization.Exposed
    @JsonKey("paymentIntentId")
    @Nullable2
    private final String paymentIntentId;

    /**
     * Either argument may be null; passing both as null produces an object with every field null.
     */
    public ThreeDSData(@Nullable2 ThreeDSResult threeDSResult,
                       @Nullable2 ThreeDSSource threeDSSource) {

        // Built when either side supplies its part, so a challenge can carry a reference with a
        // null returnUrl, or the reverse. Both are set only for a ChallengeResult paired with a
        // DeviceDataSource.
        this.challenge = threeDSResult instanceof ThreeDSResult.ChallengeResult ||
                         threeDSSource instanceof ThreeDSSource.DeviceDataSource
                ? new ChallengeData(
                    threeDSResult instanceof ThreeDSResult.ChallengeResult
                        ? ((ThreeDSResult.ChallengeResult) threeDSResult).getReference()
                        : null,
                    threeDSSource instanceof ThreeDSSource.DeviceDataSource
                        ? ((ThreeDSSource.DeviceDataSource) threeDSSource).getReturnUrl()
                        : null
                  )
                : null;

        // Arguments follow the DeviceData constructor order (collection reference, user agent,
        // accept), which differs from its field order.
        this.deviceData = threeDSSource instanceof ThreeDSSource.DeviceDataSource
                ? new DeviceData(
                        ((ThreeDSSource.DeviceDataSource) threeDSSource).getCollectionReference(),
                        ((ThreeDSSource.DeviceDataSource) threeDSSource).getUserAgentHeader(),
                        ((ThreeDSSource.DeviceDataSource) threeDSSource).getAcceptHeader()
                  )
                : null;

        this.transactionReference = threeDSSource instanceof ThreeDSSource.DeviceDataSource
                ? ((ThreeDSSource.DeviceDataSource) threeDSSource).getTransactionReference()
                : null;

        // Only a VerificationTokenSource supplies this, so it never appears together with
        // transactionReference.
        this.verificationToken = threeDSSource instanceof ThreeDSSource.VerificationTokenSource
                ? ((ThreeDSSource.VerificationTokenSource) threeDSSource).getVerificationToken()
                : null;

        this.paymentIntentId = threeDSResult instanceof ThreeDSResult.PaymentIntentResult
                ? ((ThreeDSResult.PaymentIntentResult) threeDSResult).getPaymentIntentId()
                : null;
    }

    public final static class ChallengeData {

        @serialization.Exposed
        @JsonKey("reference")
        private final String reference;

        @serialization.Exposed
        @JsonKey("returnUrl")
        private final String returnUrl;

        public ChallengeData(String reference, String returnUrl) {
            this.reference = reference;
            this.returnUrl = returnUrl;
        }
    }

    public final static class DeviceData {

        @serialization.Exposed
        @JsonKey("collectionReference")
        private final String collectionReference;

        @serialization.Exposed
        @JsonKey("acceptHeader")
        private final String acceptHeader;

        @serialization.Exposed
        @JsonKey("userAgentHeader")
        private final String userAgentHeader;

        public DeviceData(String collectionReference, String userAgentHeader, String acceptHeader) {
            this.collectionReference = collectionReference;
            this.userAgentHeader = userAgentHeader;
            this.acceptHeader = acceptHeader;
        }
    }
}
