/*
 * Gson reads Total into total, which is 0 when absent; toString prints only that count, e.g.
 * Places{total=3}.
 */
package com.elnono.secretdj.api.model.venuedetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Places implements Serializable {
    @SerializedName("Total") public int total;

    @Override
    public String toString() {
        return "Places{total=" + total + '}';
    }
}
