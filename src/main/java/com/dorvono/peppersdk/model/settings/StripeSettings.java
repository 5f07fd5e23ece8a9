/*
 * Holds Stripe settings read from JSON, an environment flag and a publishable key string, both
 * final and exposed only through getters.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StripeSettings {

    @Expose
    @SerializedName("isProduction")
    private final boolean isProduction;

    /**
     * Kept as the raw string from the "publishableKey" key.
     */
    @Expose
    @SerializedName("publishableKey")
    private final String publishableKey;

    public StripeSettings(boolean isProduction, String publishableKey) {
        this.isProduction = isProduction;
        this.publishableKey = publishableKey;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public boolean isProduction() {
        return isProduction;
    }

}
