/*
 * Mutable record of a cause as exchanged with the server, with string fields for id, tenant,
 * title, description, state and timestamps. Gson fills the fields directly, and every field also
 * has a public setter so the object can be built or changed in code. Extra data goes into a map
 * that starts empty.
 */
package com.dorvono.peppersdk.model.causes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Cause {
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("tenantId")
    private String tenantId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("updated")
    private String updated;
    @Expose
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Returns the live map, so a caller's edits change this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getState() {
        return state;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getId() {
        return _id;
    }

    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setId(String id) {
        this._id = id;
    }
}
