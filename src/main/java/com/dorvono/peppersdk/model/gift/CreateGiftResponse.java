/*
 * Receives the record returned after a gift is created: ids, points value, a state string and
 * creation and update times, all filled by Gson from keys matching the field names. The JSON key
 * _id is read through getId and setId.
 */
package com.dorvono.peppersdk.model.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CreateGiftResponse {
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("causeId")
    @Expose
    private String causeId;
    /**
     * Kept as the text sent by the server; no date parsing happens here.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("pointsValue")
    @Expose
    private Integer pointsValue;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("tenantId")
    @Expose
    private String tenantId;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Filled only from a JSON member literally named additionalProperties, not from unknown keys.
     * The implicit no-arg constructor lets this initializer run under Gson, so the map is empty
     * rather than null when that key is absent.
     */
    @SerializedName("additionalProperties")
    @Expose
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getCauseId() {
        return causeId;
    }

    public String getCreated() {
        return created;
    }

    public Integer getPointsValue() {
        return pointsValue;
    }

    public String getState() {
        return state;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return _id;
    }

    /**
     * Writes into the same map instance that getAdditionalProperties hands out, so changes made
     * through either path are seen by both.
     */
    public void putAdditionalProperty(String key, Object value) {
        additionalProperties.put(key, value);
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setPointsValue(Integer pointsValue) {
        this.pointsValue = pointsValue;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this._id = id;
    }
}
