package com.elnono.secretdj.ui;

import androidx.annotation.Nullable;

/** Shows the jukebox's information dialog: a title, a message and, when given, the venue's name. */
public interface InformationMessage {
    void showInformationDialog(String title, String message, @Nullable String locationName);
}
