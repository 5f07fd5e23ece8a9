/*
 * Request body that sends one ID token string under the JSON key idToken, set only by the
 * constructor.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLoginGoogleSSOBody {
    @Expose
    @SerializedName("idToken")
    private final String idToken;

    public UserLoginGoogleSSOBody(String idToken) {
        this.idToken = idToken;
    }
}
