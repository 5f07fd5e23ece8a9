/*
 * Builds the 3-D Secure part of a payment request from a result and a source, and is written to
 * JSON by Gson. Each output field is filled only when the input is of the matching subtype and is
 * null otherwise. If both inputs are null, or of types not checked here, all five fields are null.
 * It has no getters, so its content is used only through serialisation.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

public class ThreeDSData {

    @Expose
    @SerializedName("deviceData")
    @Nullable
    private final DeviceData deviceData;

    @Expose
    @SerializedName("challenge")
    @Nullable
    private final ChallengeData challenge;

    @Expose
    @SerializedName("transactionReference")
    @Nullable
    private final String transactionReference;

    @Expose
    @SerializedName("verificationToken")
    @Nullable
    private final String verificationToken;

    @Expose
    @SerializedName("paymentIntentId")
    @Nullable
    private final String paymentIntentId;

    public ThreeDSData(@Nullable ThreeDSResult threeDSResult,
                       @Nullable ThreeDSSource threeDSSource) {

        // A challenge block is made if either input applies, and each half is null when its own
        // input does not. Example: a ChallengeResult with a VerificationTokenSource gives a
        // challenge with a reference and a null returnUrl, plus a verificationToken.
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

        // The constructor takes collectionReference, userAgentHeader, then acceptHeader, an order
        // that differs from the field order, so the arguments are passed in that order.
        this.deviceData = threeDSSource instanceof ThreeDSSource.DeviceDataSource
                ? new DeviceData(
                        ((ThreeDSSource.DeviceDataSource) threeDSSource).getCollectionReference(),
                        ((ThreeDSSource.DeviceDataSource) threeDSSource).getUserAgentHeader(),
                        ((ThreeDSSource.DeviceDataSource) threeDSSource).getAcceptHeader()
                  )
                : null;

        // The transaction reference also comes only from a device data source.
        this.transactionReference = threeDSSource instanceof ThreeDSSource.DeviceDataSource
                ? ((ThreeDSSource.DeviceDataSource) threeDSSource).getTransactionReference()
                : null;

        // Only a token source sets this; a device data source leaves it null.
        this.verificationToken = threeDSSource instanceof ThreeDSSource.VerificationTokenSource
                ? ((ThreeDSSource.VerificationTokenSource) threeDSSource).getVerificationToken()
                : null;

        // A payment intent result fills only this field and adds no challenge block.
        this.paymentIntentId = threeDSResult instanceof ThreeDSResult.PaymentIntentResult
                ? ((ThreeDSResult.PaymentIntentResult) threeDSResult).getPaymentIntentId()
                : null;
    }

    /**
     * JSON "challenge" object; either part may be null, depending on which input made it.
     */
    public final static class ChallengeData {

        @Expose
        @SerializedName("reference")
        private final String reference;

        @Expose
        @SerializedName("returnUrl")
        private final String returnUrl;

        public ChallengeData(String reference, String returnUrl) {
            this.reference = reference;
            this.returnUrl = returnUrl;
        }
    }

    /**
     * JSON "deviceData" object, built only from a DeviceDataSource, so its three values come
     * straight from that source.
     */
    public final static class DeviceData {

        @Expose
        @SerializedName("collectionReference")
        private final String collectionReference;

        @Expose
        @SerializedName("acceptHeader")
        private final String acceptHeader;

        @Expose
        @SerializedName("userAgentHeader")
        private final String userAgentHeader;

        public DeviceData(String collectionReference, String userAgentHeader, String acceptHeader) {
            this.collectionReference = collectionReference;
            this.userAgentHeader = userAgentHeader;
            this.acceptHeader = acceptHeader;
        }
    }
}
