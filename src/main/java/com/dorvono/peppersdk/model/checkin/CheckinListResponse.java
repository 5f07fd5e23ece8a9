/*
 * Server reply listing check-ins under the checkins key, filled by Gson, together with a map of
 * extra properties. Both start empty, so an absent key gives an empty collection. The getters
 * return the live objects, not copies.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckinListResponse {
    @Expose
    @SerializedName("checkins")
    private List<CheckIn> checkIns = new ArrayList<>();
    @Expose
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<CheckIn> getCheckIns() {
        return this.checkIns;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setCheckIns(List<CheckIn> checkIns) {
        this.checkIns = checkIns;
    }
}
