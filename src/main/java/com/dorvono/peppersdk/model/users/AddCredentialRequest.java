package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Credential value plus provider name, with an optional flag for skipping verification. The
 * factories below fix the provider to "EMAIL" or "MOBILE".
 */
public class AddCredentialRequest {
    @Expose
    @SerializedName("id")
    private final String credential;

    @Expose
    @SerializedName("provider")
    private final String provider;

    @Expose
    @SerializedName("skipVerification")
    @Nullable
    private final Boolean skipVerification;

    public AddCredentialRequest(@NonNull String credential,
                                @NonNull String provider,
                                boolean skipVerification) {
        this.credential = credential;
        this.provider = provider;
        // False maps to null rather than FALSE, so the field is either TRUE or null and never
        // FALSE.
        this.skipVerification = skipVerification ? Boolean.TRUE : null;
    }

    public static AddCredentialRequest createEmailCredential(@NonNull String credential,
                                                             boolean skipVerification) {
        return new AddCredentialRequest(credential, "EMAIL", skipVerification);
    }

    public static AddCredentialRequest createMobileCredential(@NonNull String credential,
                                                             boolean skipVerification) {
        return new AddCredentialRequest(credential, "MOBILE", skipVerification);
    }
}
