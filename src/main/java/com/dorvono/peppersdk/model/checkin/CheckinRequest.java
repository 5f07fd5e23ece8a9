/*
 * Request body for creating a check-in for a user at a location. Type and trigger are fixed
 * constants sent with every request, so only the user and location ids differ between instances.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckinRequest {
    @Expose
    @SerializedName("type")
    private final String type = "MANUAL";
    @Expose
    @SerializedName("trigger")
    private final String trigger = "GEO";
    @Expose
    @SerializedName("userId")
    private final String userId;
    @Expose
    @SerializedName("locationId")
    private final String locationId;

    public CheckinRequest(String userId, String locationId) {
        this.userId = userId;
        this.locationId = locationId;
    }
}
