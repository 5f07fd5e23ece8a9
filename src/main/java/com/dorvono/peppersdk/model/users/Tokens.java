/*
 * Holds an activation string and a map of extra properties serialized under additionalProperties.
 * getAdditionalProperties returns the live map, so entries added by putAdditionalProperty appear
 * in it directly, and adding an existing name overwrites the old value.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Tokens {
    @Expose
    @SerializedName("activation")
    private String activation;

    @Expose
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getActivation() {
        return activation;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setActivation(String activation) {
        this.activation = activation;
    }

    public void putAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
