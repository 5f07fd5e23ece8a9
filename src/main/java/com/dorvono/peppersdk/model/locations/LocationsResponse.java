/*
 * Carries a list of locations together with a PagedListSummary, both read by Gson from the keys
 * locations and summary. Both are returned as stored, so a missing list stays null.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvono.peppersdk.model.common.PagedListSummary;

import java.util.List;

public class LocationsResponse {

    @SerializedName("locations")
    @Expose
    private final List<Location> locations;

    @SerializedName("summary")
    @Expose
    private final PagedListSummary summary;

    public LocationsResponse(List<Location> locations, PagedListSummary summary) {
        this.locations = locations;
        this.summary = summary;
    }

    public List<Location> getLocations() {
        return this.locations;
    }
    public PagedListSummary getSummary() {return this.summary;}
}
