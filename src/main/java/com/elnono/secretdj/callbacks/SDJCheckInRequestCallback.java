package com.elnono.secretdj.callbacks;

/** Asks the host app to check the user in at the venue. */
public interface SDJCheckInRequestCallback {
    void checkIn();
}
