/*
 * Request body that sends the given credential string under the JSON key id; the class has no
 * getter.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginTokenRequest {
    @Expose
    @SerializedName("id")
    private final String credential;

    public LoginTokenRequest(String credential) {
        this.credential = credential;
    }
}
