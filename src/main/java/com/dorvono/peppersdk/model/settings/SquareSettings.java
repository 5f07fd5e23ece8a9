/*
 * Holds Square settings read from JSON: an environment flag and an optional location id. In Java
 * the field is named squareLocationId, but it maps to the JSON key "locationId".
 */
package com.dorvono.peppersdk.model.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SquareSettings {

    @Expose
    @SerializedName("isProduction")
    private final boolean isProduction;

    /**
     * Nullable, unlike the flag, which reads false when absent.
     */
    @Expose
    @SerializedName("locationId")
    @Nullable
    private final String squareLocationId;

    public SquareSettings(boolean isProduction,
                          @Nullable String squareLocationId) {
        this.isProduction = isProduction;
        this.squareLocationId = squareLocationId;
    }

    @Nullable
    public String getSquareLocationId() {
        return squareLocationId;
    }

    public boolean isProduction() {
        return isProduction;
    }

}
