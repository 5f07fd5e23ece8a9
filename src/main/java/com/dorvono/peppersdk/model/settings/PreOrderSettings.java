/*
 * Holds three integers from the readyPeriodStart, readyPeriodEnd and readyPeriodPadding JSON keys,
 * fixed at construction and returned unchanged.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreOrderSettings {

    /**
     * Stored as given: the constructor checks no unit, no range and no start-before-end order, and
     * a missing key reads as 0.
     */
    @Expose
    @SerializedName("readyPeriodStart")
    private final int readyPeriodStart;

    @Expose
    @SerializedName("readyPeriodEnd")
    private final int readyPeriodEnd;

    @Expose
    @SerializedName("readyPeriodPadding")
    private final int readyPeriodPadding;

    public PreOrderSettings(int readyPeriodStart, int readyPeriodEnd, int readyPeriodPadding) {
        this.readyPeriodStart = readyPeriodStart;
        this.readyPeriodEnd = readyPeriodEnd;
        this.readyPeriodPadding = readyPeriodPadding;
    }

    public int getReadyPeriodEnd() {
        return readyPeriodEnd;
    }

    public int getReadyPeriodPadding() {
        return readyPeriodPadding;
    }

    public int getReadyPeriodStart() {
        return readyPeriodStart;
    }

}
