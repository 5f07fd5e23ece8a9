// Part of the backend stand-in (see Backend): an error reply.
package stubs.backend;

import com.google.gson.JsonObject;

/** An error reply with the body the app parses into RestError: statusCode, errorCode, message (and errorData). */
public class ApiError extends RuntimeException {
    public final int status;
    public final String errorCode;
    /** What the app needs to go on (errorData), or null. */
    public final JsonObject errorData;

    public ApiError(int status, String errorCode, String message) {
        this(status, errorCode, message, null);
    }

    public ApiError(int status, String errorCode, String message, JsonObject errorData) {
        super(message);
        this.status = status;
        this.errorCode = errorCode;
        this.errorData = errorData;
    }

    JsonObject body() {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", status);
        body.addProperty("errorCode", errorCode);
        body.addProperty("message", getMessage());
        if (errorData != null) body.add("errorData", errorData);
        return body;
    }
}
