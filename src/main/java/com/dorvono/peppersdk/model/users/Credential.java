/*
 * Mutable record of a credential's id, provider and token strings, mapped to the same JSON keys.
 * With only the default constructor, values come from deserialization or the setters, and unset
 * fields stay null.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Credential {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("token")
    private String token;

    public String getId() {
        return id;
    }

    public String getProvider() {
        return provider;
    }

    public String getToken() {
        return token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
