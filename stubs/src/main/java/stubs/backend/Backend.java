// Backend stand-in: a small HTTP server on loopback that answers the app's REST calls (app/api2) from its
// own in-memory state, seeded from the plain files in resources/seed. Not the real backend.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. Each part's endpoints live in their own {@link Routes} class, listed once in
 * {@link #ROUTES}; they share the users and sessions kept here.
 */
public class Backend {

    /** Every part's routes, registered in this order. */
    static List<Routes> routes() {
        return List.of(new DataRoutes(), new UserRoutes(), new LocationRoutes(), new OrderRoutes(), new TabRoutes(), new ClaimRoutes(),
                new LoyaltyRoutes(), new CardRoutes(), new ActionRoutes(), new AccountRoutes(), new PaymentRoutes(),
                new JukeboxRoutes());
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Users by id; each holds its password and credentials besides the fields the app reads. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Session token to user id. */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** The tenant's app layouts that applayouts serves (DataRoutes' seed), one marked active; a test may change them. */
    public JsonArray layouts;
    /** The tenant's settings that locations/common/settings serves (DataRoutes' seed); a test may change them before launch. */
    public JsonObject settings;
    /** Every user's actions, oldest first (see ActionRoutes). */
    public final List<JsonObject> actions = new ArrayList<>();
    /** What the backend would send by e-mail or SMS (activation, reset and verification codes). */
    public final List<Message> outbox = new ArrayList<>();
    /** The app versions that apps/versions reports: "must" above this build's number forces an update. */
    public final JsonObject versions = seed("versions.json").getAsJsonObject();

    private final List<Route> table = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer server;

    public record Message(String to, String subject, String code) { }

    /** A handler's answer with another status than 200. */
    public record Status(int code, Object body) { }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) { }

    public Backend() {
        for (Routes r : routes()) {
            r.register(this);
        }
    }

    /** Serves path (relative to the host root, "{name}" marking a path parameter) for method. */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        table.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** The port it listens on: the one given to start, or the free one chosen for port 0. */
    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** ISO 8601 with milliseconds, as the app's Gson reads dates. */
    public static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    /** A seed file of resources/seed, parsed. */
    public static JsonElement seed(String name) {
        InputStream in = Backend.class.getResourceAsStream("/seed/" + name);
        if (in == null) throw new IllegalStateException("No seed file " + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** Records what would be sent to a user, and shows it on the console of a started server. */
    public void send(String to, String subject, String code) {
        outbox.add(new Message(to, subject, code));
        System.out.println("[backend stand-in] " + subject + " for " + to + ": " + code);
    }

    /** The last code sent to this address. */
    public String lastCode(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to().equalsIgnoreCase(to)) return outbox.get(i).code();
        }
        return null;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        int status = 200;
        Object result;
        try {
            result = dispatch(exchange, path);
            if (result == null) status = 204;
            if (result instanceof Status s) {
                status = s.code();
                result = s.body();
            }
        } catch (ApiError e) {
            status = e.status;
            result = e.body();
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = new ApiError(500, "E-500", String.valueOf(e.getMessage())).body();
        }
        // A file (byte[]) is served as it is, every other answer as JSON.
        byte[] bytes = result instanceof byte[] file ? file
                : result == null ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws Exception {
        boolean pathKnown = false;
        for (Route route : table) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                params.put(route.names.get(i), java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            return route.handler.handle(new Call(this, exchange, params));
        }
        throw pathKnown ? new ApiError(405, "E-405", "Method not allowed")
                : new ApiError(404, "E-404", "Not found: " + path);
    }

    /** Records that the user did something, with what it was about. */
    public void action(JsonObject user, String type, JsonObject metadata) {
        JsonObject action = new JsonObject();
        action.addProperty("_id", newId());
        action.addProperty("type", type);
        action.add("metadata", metadata == null ? new JsonObject() : metadata);
        JsonObject who = new JsonObject();
        who.add("id", user.get("_id"));
        who.add("name", user.get("fullName"));
        JsonObject context = new JsonObject();
        context.add("user", who);
        action.add("context", context);
        JsonObject when = new JsonObject();
        when.addProperty("timestamp", now());
        action.add("when", when);
        actions.add(action);
    }

    /** The user of the request's session token; 401 without a valid one. */
    public JsonObject user(Call call) {
        JsonObject user = sessionUser(call);
        if (user == null) throw new ApiError(401, "E-AUTH-401", "Your session has expired, please log in again");
        return user;
    }

    /** The user of the request's session token, or null without a valid one. */
    public JsonObject sessionUser(Call call) {
        String token = call.header("x-auth-token");
        String userId = token == null ? null : sessions.get(token);
        return userId == null ? null : users.get(userId);
    }

    /** Opens a session for the user, as users/login answers it. */
    public JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        String userId = user.get("_id").getAsString();
        sessions.put(token, userId);
        JsonObject session = new JsonObject();
        session.addProperty("_id", token);
        session.addProperty("userId", userId);
        session.addProperty("tenantId", user.has("tenantId") ? user.get("tenantId").getAsString() : null);
        session.addProperty("created", now());
        session.addProperty("permanent", true);
        session.add("user", UserRoutes.view(user));
        return session;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new Backend().start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
