/*
 * Immutable settings holder mapped to the JSON keys isProduction, checkoutId and
 * googlePayMerchantId. The constructor sets all three final fields once and the getters return
 * them unchanged, so a different value needs a new instance.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorldpaySettings {
    @Expose
    @SerializedName("isProduction")
    private final boolean isProduction;

    @Expose
    @SerializedName("checkoutId")
    private final String checkoutId;

    @Expose
    @SerializedName("googlePayMerchantId")
    private final String googlePayMerchantId;

    public WorldpaySettings(boolean isProduction, String checkoutId, String googlePayMerchantId) {
        this.isProduction = isProduction;
        this.checkoutId = checkoutId;
        this.googlePayMerchantId = googlePayMerchantId;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getGooglePayMerchantId() {
        return googlePayMerchantId;
    }

    public boolean isProduction() {
        return isProduction;
    }
}
