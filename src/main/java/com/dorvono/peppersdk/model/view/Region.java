package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import annotation.NonNull;

/**
 * Immutable point given by latitude and longitude plus a width, each serialized under its own
 * field name. No range check is done, so any double, including NaN, is kept.
 */
public class Region {

    @SerializedName("latitude")
    @Expose
    private final double latitude;

    @SerializedName("longitude")
    @Expose
    private final double longitude;

    @SerializedName("width")
    @Expose
    private final double width;

    public Region(double latitude, double longitude, double width) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.width = width;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getWidth() {
        return width;
    }

    @NonNull
    @Override
    public String toString() {
        return "Region{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", width=" + width +
                '}';
    }
}
