package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Id and token pair. Both fields are public and can be reassigned.
 */
public class UserActivateRequest {
    @a_2
    @c_2("id")
    public String id;

    @a_2
    @c_2("token")
    public String token;

    public UserActivateRequest(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
