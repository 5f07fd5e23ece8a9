/*
 * Login response with the same shape as the activation response: created, _id, permanent, roles,
 * tenantId, user and userId, plus a map of extra properties. Every field has a setter except the
 * map, which changes only through putAdditionalProperty. roles and the map start empty, so their
 * getters give empty collections until the JSON or a setter replaces them.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserLoginResponse {

    @Expose
    @SerializedName("created")
    private String created;

    /**
     * Backs both getId and setId; the underscore follows the JSON key _id.
     */
    @Expose
    @SerializedName("_id")
    private String _id;

    /**
     * Boxed Boolean, so a missing JSON value reads back as null, not false.
     */
    @Expose
    @SerializedName("permanent")
    private Boolean permanent;

    @Expose
    @SerializedName("roles")
    private List<String> roles = new ArrayList<String>();

    @Expose
    @SerializedName("tenantId")
    private String tenantId;

    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * The getter returns this same map, so putAdditionalProperty writes show through it directly,
     * and reusing a name replaces the earlier value.
     */
    @Expose
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return _id;
    }

    public Boolean getPermanent() {
        return permanent;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getTenantId() {
        return tenantId;
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public void putAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this._id = id;
    }

    public void setPermanent(Boolean permanent) {
        this.permanent = permanent;
    }

    /**
     * Keeps the caller's list itself, dropping the initial empty list; null is stored as given.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
