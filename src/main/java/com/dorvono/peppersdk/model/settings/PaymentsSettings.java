/*
 * Holds the raw "mode" string from JSON, which getMode returns unchanged with no parsing into a
 * fixed set of values.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentsSettings {

    @Expose
    @SerializedName("mode")
    private final String mode;

    public PaymentsSettings(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

}
