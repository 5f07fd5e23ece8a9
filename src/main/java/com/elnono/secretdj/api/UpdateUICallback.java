package com.elnono.secretdj.api;

import k.d0_2;

/**
 * Allows the look of the UI to be updated.
 */
@d0_2(d0_2.a_2.LIBRARY_GROUP)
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
