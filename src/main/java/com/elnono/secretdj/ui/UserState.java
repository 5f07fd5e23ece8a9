package com.elnono.secretdj.ui;

import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;

import annotation.NonNull;

/**
 * Provides the user state for the application
 */
public interface UserState {

    /**
     * Provides the user profile.
     *
     * @return the user profile.
     */
    @NonNull
    Profile getProfile();

    /**
     * Provides the SecretDj instance.
     *
     * @return the SecretDj instance to be used in the application
     */
    SecretDj getSecretDj();

    /**
     * Ui Decorator wraps the user's secretDj account settings and applies
     * common styles for elements in the app.
     */
    @NonNull
    UIDecorator getUiDecorator();
}
