/*
 * Describes a group of location tags read by Gson: an id, a name, a matchAll flag, a sort value
 * and a map of LocationsTag entries, all final and returned as stored.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LocationsTagGroupApiModel {

    @SerializedName("id")
    @Expose
    private final String id;

    /**
     * Read from the JSON key title but exposed as the name through getName.
     */
    @SerializedName("title")
    @Expose
    private final String name;

    @SerializedName("matchAll")
    @Expose
    private final boolean matchAll;

    @SerializedName("sort")
    @Expose
    private final int sort;

    /**
     * Keyed by strings from the JSON object; a missing tags key leaves this null.
     */
    @SerializedName("tags")
    @Expose
    private final Map<String, LocationsTag> tags;

    public LocationsTagGroupApiModel(String id, String name, boolean matchAll, int sort, Map<String, LocationsTag> tags) {
        this.id = id;
        this.name = name;
        this.matchAll = matchAll;
        this.sort = sort;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public Map<String, LocationsTag> getTags() {
        return tags;
    }

    public boolean isMatchAll() {
        return matchAll;
    }
}
