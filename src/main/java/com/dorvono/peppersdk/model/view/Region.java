/*
 * Immutable value of a latitude, longitude and width, read and written by Gson under the same JSON
 * keys, with value equality so regions with the same three numbers compare and hash alike.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import annotation.NonNull;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Region)) return false;
        Region that = (Region) o;
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which
        // keeps equals in line with hashCode, since Objects.hash boxes the doubles and
        // Double.hashCode also separates those cases.
        return Double.compare(that.latitude, latitude) == 0 &&
                Double.compare(that.longitude, longitude) == 0 &&
                Double.compare(that.width, width) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, width);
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
