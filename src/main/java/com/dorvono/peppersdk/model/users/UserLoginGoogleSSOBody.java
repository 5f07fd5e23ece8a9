package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Holds only the Google ID token. There is no getter, so the value cannot be read back from Java.
 */
public class UserLoginGoogleSSOBody {
    @a_2
    @c_2("idToken")
    private final String idToken;

    public UserLoginGoogleSSOBody(String idToken) {
        this.idToken = idToken;
    }
}
