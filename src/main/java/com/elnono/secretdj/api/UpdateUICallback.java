package com.elnono.secretdj.api;

import androidx.annotation.RestrictTo;

/**
 * Allows the look of the UI to be updated.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface UpdateUICallback {

    /**
     * Called so that the user's profile can be used to configure the UI style and colouring.
     *
     * @param secretDj   the SecretDj instance
     * @param profile    for the user taking the action
     * @param uiSettings the settings used to customise the UI
     */
    void onUpdateUIAction(final SecretDj secretDj, final Profile profile, final UiSettings uiSettings);
}
