package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Holds only the id of the credential that was added, set at construction.
 */
public class AddCredentialResponse {
    @a_2
    @c_2("_id")
    private final String credentialId;

    public AddCredentialResponse(String credentialId) {
        this.credentialId = credentialId;
    }

    public String getCredentialId() {
        return credentialId;
    }
}
