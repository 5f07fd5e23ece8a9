package com.elnono.secretdj.ui;

/** Asks the user to check in at the venue before a song can be requested. */
public interface CheckInRequest {
    void checkIn(String venueName);
}
