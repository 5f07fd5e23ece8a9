/*
 * Holds the result of creating a referral as Gson maps it from JSON. It mirrors the claim
 * response, but has no referee field and adds a map of further properties. Fields take their JSON
 * keys from @SerializedName and are read and written only through plain accessors.
 */
package com.dorvono.peppersdk.model.referal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CreateReferalResponse {
    /**
     * Read through getId and written through setId, despite the "_id" key.
     */
    @Expose
    @SerializedName("_id")
    private String _id;

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("expires")
    private String expires;
    @Expose
    @SerializedName("refererId")
    private String refererId;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("tenantId")
    private String tenantId;
    /**
     * Gson fills this only from the nested object under the "additionalProperties" key, not from
     * unknown top-level keys. It starts empty so putAdditionalProperty works on a new object; a
     * JSON null here would replace the map with null.
     */
    @Expose
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Returns the live map, so a caller's changes show up in this response.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Integer getCode() {
        return code;
    }

    public String getCreated() {
        return created;
    }

    public String getExpires() {
        return expires;
    }

    public String getRefererId() {
        return refererId;
    }

    public String getState() {
        return state;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getId() {
        return _id;
    }

    /**
     * Adds or replaces one entry; a repeated name overwrites the earlier value.
     */
    public void putAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setRefererId(String refererId) {
        this.refererId = refererId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setId(String id) {
        this._id = id;
    }
}
