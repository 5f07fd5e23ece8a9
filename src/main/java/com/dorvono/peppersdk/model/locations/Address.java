/*
 * Keeps a location's address as two immutable strings, the readable full address and a short map
 * link, read by Gson and carried inside Location, which exposes the full address through
 * getFullAddress.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {
    @SerializedName("fullAddress")
    @Expose
    private final String fullAddress;
    @SerializedName("googleMapsShortUrl")
    @Expose
    private final String googleMapsShortUrl;

    public Address(String fullAddress, String googleMapsShortUrl) {
        this.fullAddress = fullAddress;
        this.googleMapsShortUrl = googleMapsShortUrl;
    }

    public String getFullAddress() {
        return this.fullAddress;
    }

    public String getGoogleMapsShortUrl() {
        return this.googleMapsShortUrl;
    }
}
