/*
 * Holds one location tag with an id, a title and an integer sort value, all final and read by
 * Gson; a sort key missing from the JSON leaves the value at 0.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationsTag implements Serializable {

    @SerializedName("id")
    @Expose
    private final String id;

    @SerializedName("title")
    @Expose
    private final String title;

    @SerializedName("sort")
    @Expose
    private final int sort;

    public LocationsTag(String id, String title, int sort) {
        this.id = id;
        this.title = title;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }
}
