/*
 * PepperError that adds an HTTP status code; the one-argument constructor uses 0.
 */
package com.dorvono.peppersdk.model.error;

public class HttpError extends PepperError {

    /**
     * Marked transient, so Gson neither reads nor writes it; the status comes from a constructor
     * or setStatusCode.
     */
    public transient int statusCode;

    public HttpError(String message) {
        this(0, message);
    }

    public HttpError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
