/*
 * Serializable holder for the three optional context parts of an Action (location, tenant and
 * user), each parsed from its own JSON key. An absent key leaves that part null, which is why
 * Action's context getters check each level before reading.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionContext implements Serializable {

    @Expose
    @SerializedName("location")
    private ActionContextLocation actionContextLocation;

    @Expose
    @SerializedName("tenant")
    private ActionContextTenant actionContextTenant;

    @Expose
    @SerializedName("user")
    private ActionContextUser actionContextUser;

    public ActionContextLocation getLocation() {
        return actionContextLocation;
    }

    public ActionContextTenant getTenant() {
        return actionContextTenant;
    }

    public ActionContextUser getUser() {
        return actionContextUser;
    }
}
