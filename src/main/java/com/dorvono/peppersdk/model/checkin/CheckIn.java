/*
 * Read-only view of one check-in from the server: its id, read from the _id key, and the
 * location's id and title. Gson sets the fields, and there are no setters.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckIn {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("locationId")
    private String locationId;
    @Expose
    @SerializedName("locationTitle")
    private String locationTitle;

    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationTitle() {
        return locationTitle;
    }
}
