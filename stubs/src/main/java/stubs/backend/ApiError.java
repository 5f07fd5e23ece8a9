// Part of the backend stand-in (see Backend): an error reply.
package stubs.backend;

import com.google.gson.JsonObject;

/** An error reply with the body the app parses into RestError: statusCode, errorCode, message. */
public class ApiError extends RuntimeException {
    public final int status;
    public final String errorCode;

    public ApiError(int status, String errorCode, String message) {
        super(message);
        this.status = status;
        this.errorCode = errorCode;
    }

    JsonObject body() {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", status);
        body.addProperty("errorCode", errorCode);
        body.addProperty("message", getMessage());
        return body;
    }
}
