package com.dorvono.peppersdk.model.settings;

import b8.a_2;
import b8.c_2;

/**
 * Immutable settings holder. All three values are fixed at construction and are only read back
 * through the getters.
 */
public class WorldpaySettings {
    @a_2
    @c_2("isProduction")
    private final boolean isProduction;

    @a_2
    @c_2("checkoutId")
    private final String checkoutId;

    @a_2
    @c_2("googlePayMerchantId")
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
