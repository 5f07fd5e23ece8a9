/*
 * Holds regional values read from JSON: a region code, currency code and symbol, distance unit,
 * phone number code and tax label. Each is a plain String, fixed at construction and returned
 * unchanged, with no parsing into currency or unit types.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionSettings {

    /**
     * Kept apart from currencyCode; the two come from separate JSON keys.
     */
    @Expose
    @SerializedName("code")
    private final String code;

    @Expose
    @SerializedName("currencyCode")
    private final String currencyCode;

    @Expose
    @SerializedName("currencySymbol")
    private final String currencySymbol;

    @Expose
    @SerializedName("distanceUnit")
    private final String distanceUnit;

    @Expose
    @SerializedName("phoneNumberCode")
    private final String phoneNumberCode;

    @Expose
    @SerializedName("taxLabel")
    private final String taxLabel;

    /**
     * Parameters follow field order. All six are Strings, so two swapped arguments still compile
     * and go unnoticed; keep call sites in this order.
     */
    public RegionSettings(String code,
                          String currencyCode, String currencySymbol,
                          String distanceUnit,
                          String phoneNumberCode,
                          String taxLabel) {
        this.code = code;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.distanceUnit = distanceUnit;
        this.phoneNumberCode = phoneNumberCode;
        this.taxLabel = taxLabel;
    }

    public String getCode() {
        return code;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public String getPhoneNumberCode() {
        return phoneNumberCode;
    }

    public String getTaxLabel() {
        return taxLabel;
    }

}
