/*
 * Server reply wrapping a list of causes, filled by Gson, together with a map of extra properties.
 * Both start empty, so missing keys give empty collections. setAdditionalProperty overwrites a
 * repeated name, and setCauses stores the caller's list as given.
 */
package com.dorvono.peppersdk.model.causes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CausesResponse {
    @Expose
    @SerializedName("causes")
    private List<Cause> causes = new ArrayList<>();
    @Expose
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<Cause> getCauses() {
        return this.causes;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setCauses(List<Cause> causes) {
        this.causes = causes;
    }
}
