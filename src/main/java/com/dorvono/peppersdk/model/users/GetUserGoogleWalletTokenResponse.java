/*
 * Carries a single token string read from the JSON key token. It is set once, by the constructor
 * or by deserialization, and is only read afterwards.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserGoogleWalletTokenResponse {

    @Expose
    @SerializedName("token")
    private final String token;

    public GetUserGoogleWalletTokenResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
