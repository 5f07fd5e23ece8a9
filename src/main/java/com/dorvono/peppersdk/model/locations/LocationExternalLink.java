/*
 * Holds one external link for a location: a parameter string and an enabled flag, both final.
 * Links checks the flag before reporting a service as enabled.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationExternalLink implements Serializable{

    @SerializedName("parameters")
    @Expose
    private final String parameters;

    /**
     * Left false when the JSON has no enabled key.
     */
    @SerializedName("enabled")
    @Expose
    private final boolean enabled;

    public LocationExternalLink(String parameters, boolean enabled){
        this.parameters = parameters;
        this.enabled = enabled;

    }

    public String getParameters() {
        return parameters;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
