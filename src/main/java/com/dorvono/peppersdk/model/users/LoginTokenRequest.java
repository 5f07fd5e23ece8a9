package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Carries only the credential string. There is no getter, so the value cannot be read back from
 * Java.
 */
public class LoginTokenRequest {
    @a_2
    @c_2("id")
    private final String credential;

    public LoginTokenRequest(String credential) {
        this.credential = credential;
    }
}
