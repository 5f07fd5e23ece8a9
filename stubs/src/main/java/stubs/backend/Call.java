// Part of the backend stand-in (see Backend): one request.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request: its path parameters, query, headers and JSON body. */
public class Call {
    public final Backend backend;
    private final HttpExchange exchange;
    private final Map<String, String> params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private JsonElement body;

    Call(Backend backend, HttpExchange exchange, Map<String, String> params) throws IOException {
        this.backend = backend;
        this.exchange = exchange;
        this.params = params;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
    }

    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public JsonObject body() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A body field as text, or null. */
    public String field(String name) {
        JsonElement e = body().get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A body field that must be there; 400 otherwise. */
    public String required(String name) {
        String value = field(name);
        if (value == null || value.isEmpty()) throw new ApiError(400, "E-400", name + " is required");
        return value;
    }

    /** The signed-in user; 401 without a session. */
    public JsonObject user() {
        return backend.user(this);
    }
}
