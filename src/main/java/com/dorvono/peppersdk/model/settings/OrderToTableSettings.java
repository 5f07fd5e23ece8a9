/*
 * Holds the nfcEnabled, limitLocationRange and multiPartEnabled JSON switches as primitive
 * booleans fixed at construction.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderToTableSettings {

    @Expose
    @SerializedName("nfcEnabled")
    private final boolean nfcEnabled;

    /**
     * Shares its JSON key with CheckInSettings and PayAtTableSettings. Here it is a primitive, so
     * a missing key reads as false, whereas CheckInSettings leaves it null.
     */
    @Expose
    @SerializedName("limitLocationRange")
    private final boolean limitLocationRange;

    @Expose
    @SerializedName("multiPartEnabled")
    private final boolean multiPartEnabled;

    public OrderToTableSettings(boolean nfcEnabled,
                                boolean limitLocationRange,
                                boolean multiPartEnabled) {
        this.nfcEnabled = nfcEnabled;
        this.limitLocationRange = limitLocationRange;
        this.multiPartEnabled = multiPartEnabled;
    }

    public boolean isLimitLocationRange() {
        return limitLocationRange;
    }

    public boolean isMultiPartEnabled() {
        return multiPartEnabled;
    }

    public boolean isNfcEnabled() {
        return nfcEnabled;
    }

}
