/*
 * Holds the identifier returned after a credential is added, read from the JSON key _id and
 * exposed unchanged by getCredentialId.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCredentialResponse {
    @Expose
    @SerializedName("_id")
    private final String credentialId;

    public AddCredentialResponse(String credentialId) {
        this.credentialId = credentialId;
    }

    public String getCredentialId() {
        return credentialId;
    }
}
