/*
 * Holds a single flag from the "isProduction" JSON key; it is final and has no setter, so only the
 * constructor or Gson sets it.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BraintreeSettings {

    @Expose
    @SerializedName("isProduction")
    private final boolean isProduction;

    public BraintreeSettings(boolean isProduction) {
        this.isProduction = isProduction;
    }

    public boolean isProduction() {
        return isProduction;
    }

}
