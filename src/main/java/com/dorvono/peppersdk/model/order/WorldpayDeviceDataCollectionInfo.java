package com.dorvono.peppersdk.model.order;

import serialization.JsonKey;

import nullness.NonNull2;

/**
 * Worldpay device data collection details: a JWT nested under "deviceData", plus a transaction
 * reference.
 */
public class WorldpayDeviceDataCollectionInfo {

    @serialization.Exposed
    @JsonKey("deviceData")
    @nullness.NonNull2
    private final DeviceDataInfo deviceDataInfo;

    @serialization.Exposed
    @JsonKey("transactionReference")
    @nullness.NonNull2
    private final String transactionReference;

    public WorldpayDeviceDataCollectionInfo(@nullness.NonNull2 DeviceDataInfo deviceDataInfo, @NonNull2 String transactionReference) {
        this.deviceDataInfo = deviceDataInfo;
        this.transactionReference = transactionReference;
    }

    /**
     * Reads through the nested object. The constructors do not check for null, so a null
     * deviceDataInfo fails here.
     */
    @NonNull2
    public String getJwt() {
        return deviceDataInfo.getJwt();
    }

    @NonNull2
    public String getTransactionReference() {
        return transactionReference;
    }

    public static class DeviceDataInfo {

        @serialization.Exposed
        @JsonKey("jwt")
        @nullness.NonNull2
        private final String jwt;

        public DeviceDataInfo(@nullness.NonNull2 String jwt) {
            this.jwt = jwt;
        }

        @NonNull2
        public String getJwt() {
            return jwt;
        }
    }
}
