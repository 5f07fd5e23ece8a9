package com.dorvono.peppersdk.model.error;

/**
 * Base of the errors the app shows to the user with their own message.
 */
public class PepperError extends RuntimeException {

    public PepperError(String message) {
        super(message);
    }

    public PepperError(String message, Throwable cause) {
        super(message, cause);
    }
}
