/*
 * Location reference inside an action context, holding an id and a title. The id is read from
 * either "id" or "_id", while Gson output uses "id".
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionContextLocation implements Serializable {

    @Expose
    @SerializedName(value = "id", alternate = {"_id"})
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
