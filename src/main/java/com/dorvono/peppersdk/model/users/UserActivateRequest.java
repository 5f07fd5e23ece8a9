/*
 * Request body pairing an id and a token under the JSON keys id and token; the constructor sets
 * both public fields together.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserActivateRequest {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("token")
    public String token;

    public UserActivateRequest(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
