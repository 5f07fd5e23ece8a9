/*
 * Holds a phone number and a twitter handle read by Gson, plus a mutable map for extra values.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Contacts {
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    /**
     * Only a JSON member named additionalProperties lands here, and putAdditionalProperty adds to
     * this same map. The map starts empty because Gson can use the implicit no-arg constructor.
     */
    @SerializedName("additionalProperties")
    @Expose
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getPhone() {
        return phone;
    }

    public String getTwitter() {
        return twitter;
    }

    public void putAdditionalProperty(String key, Object value) {
        additionalProperties.put(key, value);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }
}
