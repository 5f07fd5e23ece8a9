/*
 * Holds Google Pay configuration read from JSON: three optional merchant strings and three
 * card-network flags. The class is final and has value equality. A private values() array lists
 * the six fields, and equals, hashCode and toString all work from them, so two instances with the
 * same settings compare equal and hash alike.
 */
package com.dorvono.peppersdk.model.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public final class GooglePaySettings {

    @Expose
    @SerializedName("merchantId")
    @Nullable
    private final String merchantId;

    @Expose
    @SerializedName("merchantTitle")
    @Nullable
    private final String merchantTitle;

    @Expose
    @SerializedName("countryCode")
    @Nullable
    private final String countryCode;

    /**
     * Primitive, so a payload without this key reads as false rather than null; the same holds for
     * the Visa and Amex flags.
     */
    @Expose
    @SerializedName("supportedNetworksMastercard")
    private final boolean isSupportedNetworksMastercard;

    @Expose
    @SerializedName("supportedNetworksVisa")
    private final boolean isSupportedNetworksVisa;

    @Expose
    @SerializedName("supportedNetworksAmex")
    private final boolean isSupportedNetworksAmex;


    public GooglePaySettings(@Nullable String merchantId,
                             @Nullable String merchantTitle,
                             @Nullable String countryCode,
                             boolean isSupportedNetworksMastercard,
                             boolean isSupportedNetworksVisa,
                             boolean isSupportedNetworksAmex) {
        this.merchantId = merchantId;
        this.merchantTitle = merchantTitle;
        this.countryCode = countryCode;
        this.isSupportedNetworksMastercard = isSupportedNetworksMastercard;
        this.isSupportedNetworksVisa = isSupportedNetworksVisa;
        this.isSupportedNetworksAmex = isSupportedNetworksAmex;
    }

    // All components in declaration order, used for equality, hashing and printing.
    private Object[] values() {
        // The booleans are autoboxed into the array, so Arrays.equals compares them with
        // Boolean.equals and Arrays.hashCode uses Boolean.hashCode. A new field must be added here
        // too, or equality and hashing will ignore it.
        return new Object[] {merchantId, merchantTitle, countryCode, isSupportedNetworksMastercard,
                             isSupportedNetworksVisa, isSupportedNetworksAmex};
    }

    @SerializedName("countryCode")
    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @SerializedName("supportedNetworksAmex")
    public boolean isSupportedNetworksAmex() {
        return isSupportedNetworksAmex;
    }

    @SerializedName("supportedNetworksMastercard")
    public boolean isSupportedNetworksMastercard() {
        return isSupportedNetworksMastercard;
    }

    @Override
    public final boolean equals(Object o) {
        // The null check comes first, so equals(null) returns false before getClass is called.
        if (o == null) {
            return false;
        }
        // Compares exact classes rather than using instanceof; the class is final, so no subclass
        // can break symmetry.
        if (GooglePaySettings.class != o.getClass()) {
            return false;
        }
        // Compares the arrays element by element, and a null matches only a null. For example, two
        // objects that both have a null merchantId and the same other five values are equal.
        return Arrays.equals(values(), ((GooglePaySettings) o).values());
    }

    @SerializedName("supportedNetworksVisa")
    public boolean isSupportedNetworksVisa() {
        return isSupportedNetworksVisa;
    }

    @SerializedName("merchantId")
    @Nullable
    public String getMerchantId() {
        return merchantId;
    }

    @SerializedName("merchantTitle")
    @Nullable
    public String getMerchantTitle() {
        return merchantTitle;
    }

    @Override
    public final int hashCode() {
        // Matches equals because both use the same values() array.
        return Arrays.hashCode(values());
    }

    @Override
    public final String toString() {
        // Prints each field under its Java name, not its JSON key, for example
        // isSupportedNetworksVisa rather than supportedNetworksVisa.
        return "GooglePaySettings[merchantId=" + merchantId
                + ", merchantTitle=" + merchantTitle
                + ", countryCode=" + countryCode
                + ", isSupportedNetworksMastercard=" + isSupportedNetworksMastercard
                + ", isSupportedNetworksVisa=" + isSupportedNetworksVisa
                + ", isSupportedNetworksAmex=" + isSupportedNetworksAmex
                + "]";
    }

}
