package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Mutable credential record of id, provider and token. No field has a default, so every getter
 * returns null until its setter is called.
 */
public class Credential {
    @a_2
    @c_2("id")
    private String id;

    @a_2
    @c_2("provider")
    private String provider;

    @a_2
    @c_2("token")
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
