/*
 * Mutable amount, currency and range triple with defaults applied on read or write: a missing
 * amount reads as 0.0, a missing range reads as "", and setCurrency stores "" for null.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionValue {

    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("range")
    private String range;

    public Double getAmount() {
        Double d = this.amount;
        // Unboxes and reboxes the value, so the result is never null even when the field is.
        return d == null ? 0.0D : d.doubleValue();
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getRange() {
        String s = this.range;
        return s == null ? "" : s;
    }

    public void setAmount(Double d) {
        this.amount = d;
    }

    public void setCurrency(String str) {
        // Only this setter normalises null; a currency that Gson left absent, or that was never
        // set, still reads back as null.
        if (str == null) {
            str = "";
        }
        this.currency = str;
    }

    public void setRange(String str) {
        this.range = str;
    }
}
