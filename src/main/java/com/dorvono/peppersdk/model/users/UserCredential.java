package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

import credentials.CredentialType;

import k.O_2;
import k.Q_2;

/**
 * One credential of a user. "credential" holds the credential value, while "id" is the record's
 * own id, which another credential's parentCredentialId refers to.
 */
public class UserCredential {

    @a_2
    @c_2("id")
    private String credential;

    @a_2
    @c_2("_id")
    private String id;

    @a_2
    @c_2("parentCredentialId")
    @Q_2
    private String parentCredentialId;

    @a_2
    @c_2("isPrimary")
    private boolean primary;

    @a_2
    @c_2("provider")
    private String provider;

    @a_2
    @c_2("isVerified")
    private boolean verified;

    public String getCredential() {
        return credential;
    }

    public String getId() {
        return id;
    }

    @Q_2
    public String getParentCredentialId() {
        return parentCredentialId;
    }

    /**
     * Resolved from the raw provider string on every call. User compares the result against EMAIL,
     * GOOGLE, APPLE and MOBILE.
     */
    @O_2
    public CredentialType getProviderType() {
        return CredentialType.fromName(this.provider);
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isVerified() {
        return verified;
    }
}
