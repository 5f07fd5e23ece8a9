/*
 * Gson model for a response body that lists actions under the "actions" key. The list starts
 * empty, so a body without that key gives an empty list rather than null; setActions replaces the
 * whole list reference.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActionsResponse {

    @Expose
    @SerializedName("actions")
    private List<Action> actions = new ArrayList<>();

    public List<Action> getActions() {
        return this.actions;
    }

    public void setActions(List<Action> list) {
        this.actions = list;
    }
}
