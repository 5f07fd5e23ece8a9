/*
 * Holds one boolean from the "tippingIncluded" JSON key, fixed at construction; as a primitive, an
 * absent key reads as false.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardSettings {

    @Expose
    @SerializedName("tippingIncluded")
    private final boolean tippingIncluded;

    public GiftCardSettings(boolean tippingIncluded) {
        this.tippingIncluded = tippingIncluded;
    }

    public boolean isTippingIncluded() {
        return tippingIncluded;
    }

}
