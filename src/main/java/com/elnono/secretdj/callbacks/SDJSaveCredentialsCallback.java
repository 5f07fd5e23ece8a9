package com.elnono.secretdj.callbacks;

/** Asks the host app to keep the credentials of a newly created jukebox user. */
public interface SDJSaveCredentialsCallback {
    void onSave(String screenName, String passwordHash);
}
