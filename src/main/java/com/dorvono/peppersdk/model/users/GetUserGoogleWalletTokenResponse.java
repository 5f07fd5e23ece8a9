package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Immutable holder for a single token string set at construction.
 */
public class GetUserGoogleWalletTokenResponse {

    @a_2
    @c_2("token")
    private final String token;

    public GetUserGoogleWalletTokenResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
