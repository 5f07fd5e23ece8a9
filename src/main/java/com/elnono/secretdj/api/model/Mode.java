package com.elnono.secretdj.api.model;

/** What the jukebox screen opens on: browsing jukeboxes to request a song, or the song now playing. */
public enum Mode {
    BROWSE_AND_PLAY,
    NOW_PLAYING
}
