package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

import k.O_2;
import k.Q_2;

/**
 * Credential value plus provider name, with an optional flag for skipping verification. The
 * factories below fix the provider to "EMAIL" or "MOBILE".
 */
public class AddCredentialRequest {
    @a_2
    @c_2("id")
    private final String credential;

    @a_2
    @c_2("provider")
    private final String provider;

    @a_2
    @c_2("skipVerification")
    @Q_2
    private final Boolean skipVerification;

    public AddCredentialRequest(@O_2 String credential,
                                @O_2 String provider,
                                boolean skipVerification) {
        this.credential = credential;
        this.provider = provider;
        // False maps to null rather than FALSE, so the field is either TRUE or null and never
        // FALSE.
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
