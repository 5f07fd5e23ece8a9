/*
 * Error body of a REST call, extending HttpError with a message, an error code and an optional map
 * of extra data. The SerializedName alternates let this class read bodies that use "errorMessage"
 * or "code" in place of "message" or "errorCode". getMessage combines the message and the code
 * into one display string rather than returning the message alone.
 */
package com.dorvono.peppersdk.model.error;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RestError extends HttpError {

    @Expose
    @SerializedName(value = "message", alternate = { "errorMessage" })
    @Nullable
    private final String message;

    @Expose
    @SerializedName(value = "errorCode", alternate = { "code" })
    private final String errorCode;

    @Expose
    @SerializedName(value = "errorData")
    @Nullable
    private final Map<String, Object> additionalData;

    /**
     * Gson calls a no-argument constructor when one exists, so a RestError parsed from JSON starts
     * with status -1 and keeps it until setStatusCode is called, because statusCode is transient.
     */
    public RestError() {
        this(-1, "Unknown error");
    }

    public RestError(int statusCode, @Nullable String message) {
        this(statusCode, message, null);
    }

    public RestError(int statusCode, @Nullable String message, String errorCode) {
        this(statusCode, message, errorCode, null);
    }

    public RestError(int statusCode, @Nullable String message, String errorCode, @Nullable Map<String, Object> additionalData) {
        super(statusCode, message);
        this.message = message;
        this.errorCode = errorCode;
        this.additionalData = additionalData;
    }

    @Nullable
    public Map<String, Object> getAdditionalData() {
        return additionalData;
    }

    public String getErrorCode() {
        return errorCode;
    }

    // Appends the error code unless the message already contains it.
    @Override
    public String getMessage() {

        final StringBuilder sb = new StringBuilder();

        if (message != null) {
            sb.append(message);
        }

        // Example: message "Card declined" with code "E42" gives "Card declined\n\nCode: E42". If
        // the message already contains "E42", only the message is returned. A null message gives
        // "Code: E42", and both null give an empty string.
        if (message != null && errorCode != null) {
            if (!message.contains(errorCode)) {
                sb.append("\n\n");
            }
        }

        if (errorCode != null) {
            if (message == null || !message.contains(errorCode)) {
                sb.append("Code: ");
                sb.append(errorCode);
            }
        }

        return sb.toString();
    }
}
