/*
 * Response data for device data collection, read from JSON by Gson: a transaction reference plus a
 * nested object that holds a JWT. getJwt reaches through the nested object, so callers never see
 * it directly. Both fields are marked non-null, but that marking is not checked when Gson fills
 * them.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

public class WorldpayDeviceDataCollectionInfo {

    @Expose
    @SerializedName("deviceData")
    @androidx.annotation.NonNull
    private final DeviceDataInfo deviceDataInfo;

    @Expose
    @SerializedName("transactionReference")
    @androidx.annotation.NonNull
    private final String transactionReference;

    public WorldpayDeviceDataCollectionInfo(@androidx.annotation.NonNull DeviceDataInfo deviceDataInfo, @NonNull String transactionReference) {
        this.deviceDataInfo = deviceDataInfo;
        this.transactionReference = transactionReference;
    }

    /**
     * Calls into the nested object, so this throws NullPointerException if the JSON had no
     * "deviceData" object.
     */
    @NonNull
    public String getJwt() {
        return deviceDataInfo.getJwt();
    }

    @NonNull
    public String getTransactionReference() {
        return transactionReference;
    }

    /**
     * Nested JSON "deviceData" object, which holds only the "jwt" string.
     */
    public static class DeviceDataInfo {

        @Expose
        @SerializedName("jwt")
        @androidx.annotation.NonNull
        private final String jwt;

        public DeviceDataInfo(@androidx.annotation.NonNull String jwt) {
            this.jwt = jwt;
        }

        @NonNull
        public String getJwt() {
            return jwt;
        }
    }
}
