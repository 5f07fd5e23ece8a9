/*
 * Builds the body for adding a credential. The value goes out under JSON id and the provider under
 * provider, and the two factories fix the provider to EMAIL or MOBILE.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.O_2;
import k.Q_2;

public class AddCredentialRequest {
    @Expose
    @SerializedName("id")
    private final String credential;

    @Expose
    @SerializedName("provider")
    private final String provider;

    @Expose
    @SerializedName("skipVerification")
    @Q_2
    private final Boolean skipVerification;

    public AddCredentialRequest(@O_2 String credential,
                                @O_2 String provider,
                                boolean skipVerification) {
        this.credential = credential;
        this.provider = provider;
        // Only a true flag is kept, as Boolean.TRUE, while false becomes null. With Gson's default
        // of skipping nulls, the skipVerification key is then left out entirely.
        this.skipVerification = skipVerification ? Boolean.TRUE : null;
    }

    public static AddCredentialRequest createEmailCredential(@O_2 String credential,
                                                             boolean skipVerification) {
        return new AddCredentialRequest(credential, "EMAIL", skipVerification);
    }

    public static AddCredentialRequest createMobileCredential(@O_2 String credential,
                                                             boolean skipVerification) {
        return new AddCredentialRequest(credential, "MOBILE", skipVerification);
    }
}
