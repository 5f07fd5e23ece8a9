/*
 * Turns failed Retrofit responses into RestError objects. getBodyOrThrow returns the body of a
 * successful response and throws the parsed error otherwise. parseError reads the error body as
 * JSON into the requested RestError class and records the HTTP status. convertHttpException
 * applies the same parsing to an HttpException and returns any other throwable unchanged.
 */
package app.util;

import com.google.gson.Gson;
import com.dorvono.peppersdk.model.error.RestError;

import retrofit2.HttpException;
import retrofit2.Response;

public class RestErrorUtils {

    public static final Gson GSON = new Gson();

    public static <T> T getBody(Response<T> response) {
        return getBodyOrThrow(response, RestError.class);
    }

    public static <T> T getBodyOrThrow(Response<T> response, Class<? extends RestError> errorClass) {
        if (!response.isSuccessful()) {
            throw parseError(response, errorClass);
        }
        return response.body();
    }

    public static RestError parseError(Response<?> response) {
        return parseError(response, RestError.class);
    }

    public static RestError parseError(Response<?> response, Class<? extends RestError> errorClass) {
        RestError error;
        try {
            // Any failure falls back to a RestError built from the status code and reason phrase.
            // Failures include a missing error body and unreadable JSON. They also include an
            // empty body: Gson returns null for it, and the following setStatusCode call then
            // throws.
            error = GSON.fromJson(response.errorBody().string(), errorClass);
            error.setStatusCode(response.code());
        } catch (Exception ex) {
            error = new RestError(response.code(), response.message());
        }
        return error;
    }

    public static Throwable convertHttpException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpError = (HttpException) e;
            Throwable error = parseError(httpError.response());
            // The HttpException is attached as the cause only when none is set yet, because
            // initCause rejects a second cause.
            if (error.getCause() == null) {
                error.initCause(e);
            }
            return error;
        }
        return e;
    }

    public static Throwable convertHttpException(Throwable e, Class<? extends RestError> errorClass) {
        if (e instanceof HttpException) {
            HttpException httpError = (HttpException) e;
            Throwable error = parseError(httpError.response(), errorClass);
            if (error.getCause() == null) {
                error.initCause(e);
            }
            return error;
        }
        return e;
    }
}
