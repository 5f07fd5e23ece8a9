/*
 * Stores the raw string from the "appUserAuth" JSON key as is and turns it into an AuthMode only
 * when the getter is called.
 */
package com.dorvono.peppersdk.model.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IAMSettings {

    @Expose
    @SerializedName("appUserAuth")
    @Nullable
    private final String appUserAuth;

    public IAMSettings(@Nullable String appUserAuth) {
        this.appUserAuth = appUserAuth;
    }

    @Nullable
    public AuthMode getAppUserAuth() {
        // Parses on every call; an unrecognised or absent string yields null, so check the result
        // before switching on it.
        return AuthMode.fromValue(appUserAuth);
    }

    public enum AuthMode {

        PASSWORD("PASSWORD"),
        /**
         * The constant name and its wire value differ: PASSWORD_VERIFY matches the string
         * "VERIFY_PASSWORD".
         */
        PASSWORD_VERIFY("VERIFY_PASSWORD");

        public final String value;

        AuthMode(String value) {
            this.value = value;
        }

        public static AuthMode[] getAll() {
            return new AuthMode[] {PASSWORD,
                                   PASSWORD_VERIFY};
        }

        @Nullable
        public static AuthMode fromValue(@Nullable String value) {
            for (AuthMode authMode : AuthMode.values()) {
                // Calling equals on the constant's own value means a null argument does not throw.
                if (authMode.value.equals(value)) {
                    return authMode;
                }
            }
            // Unknown or missing values yield no mode.
            return null;
        }

    }

}
