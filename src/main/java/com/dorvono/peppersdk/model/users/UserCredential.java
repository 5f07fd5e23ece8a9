/*
 * Read-only view of one user credential from JSON. The key id holds the credential value itself,
 * such as an address or number. The key _id holds this record's own identifier, which other
 * credentials point to through parentCredentialId.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import credentials.CredentialType;

import k.O_2;
import k.Q_2;

public class UserCredential {

    @Expose
    @SerializedName("id")
    private String credential;

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("parentCredentialId")
    @Q_2
    private String parentCredentialId;

    @Expose
    @SerializedName("isPrimary")
    private boolean primary;

    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("isVerified")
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

    @O_2
    public CredentialType getProviderType() {
        // The provider string is converted on every call, and CredentialType.fromName decides the
        // result, so nothing is cached.
        return CredentialType.fromName(this.provider);
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isVerified() {
        return verified;
    }
}
