package com.elnono.secretdj.ui;

/** The jukebox screen's progress indicator, shown while a call to the jukebox runs. */
public interface UIProgress {
    void showProgress();

    void hideProgress();
}
