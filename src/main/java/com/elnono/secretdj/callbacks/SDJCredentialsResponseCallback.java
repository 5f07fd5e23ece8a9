package com.elnono.secretdj.callbacks;

import androidx.annotation.Nullable;

import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDjCredentials;
import com.elnono.secretdj.api.UiSettings;

/** The host app's answer to a credentials request: the credentials, the user's profile and the UI settings. */
public interface SDJCredentialsResponseCallback {
    void onResponse(@Nullable SecretDjCredentials credentials, @Nullable Profile profile, @Nullable UiSettings uiSettings);
}
