package com.elnono.secretdj.callbacks;

/** Called when the jukebox asks the host app for the user's jukebox credentials. */
public interface SDJCredentialRequestCallback {
    void onCredentialsRequested();
}
