// Part of the backend stand-in (see Backend): the jukebox's own service, served under secretdj/.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The jukebox service (com.elnono.secretdj.api.SecretDjService): users created with a password hash sign in
 * for a token; every other call is signed with HMAC-SHA1 of the token under the password hash. Venues' jukeboxes
 * and songs come from seed/jukebox.json; a requested song joins the venue's play history.
 */
public class JukeboxRoutes implements Routes {
    static final int JUKEBOX_ITEM_TYPE = 0x04000000;
    static final int JUKEBOX_TEMPLATE = 602;
    static final int JUKEBOX_IMAGE_TYPE = 0x08000000;
    static final int SONG_IMAGE_TYPE = 2;

    private record User(String userId, String screenName, String passwordHash, String firstName) { }

    private final Map<String, User> byScreenName = new HashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> played = new HashMap<>();
    private final JsonObject venues = Backend.seed("jukebox.json").getAsJsonObject();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Backend backend) {
        backend.route("GET", "secretdj/createuser", this::createUser);
        backend.route("GET", "secretdj/signin", this::signIn);
        backend.route("GET", "secretdj/musicdigest", call -> signed(call, user -> digest(q(call, "venue"))));
        backend.route("GET", "secretdj/musicselection", call -> signed(call, user -> songs(call)));
        backend.route("GET", "secretdj/playhistory", call -> signed(call, user -> history(call)));
        backend.route("GET", "secretdj/requestsong", call -> signed(call, user -> request(call)));
        backend.route("GET", "secretdj/userdetails", call -> signed(call, user -> {
            JsonObject out = new JsonObject();
            out.addProperty("ScreenName", user.screenName());
            out.addProperty("FirstName", user.firstName());
            return out;
        }));
        backend.route("GET", "secretdj/venuedetails", call -> signed(call, user -> digest(q(call, "venue"))));
        backend.route("GET", "secretdj/placesnearby", call -> signed(call, user -> new JsonObject()));
    }

    private Object createUser(Call call) {
        String screenName = q(call, "screenname");
        if (byScreenName.containsKey(screenName)) {
            return result(false, null, "Screen name taken");
        }
        User user = new User(call.backend.newId(), screenName, q(call, "password"), call.query("firstname"));
        byScreenName.put(screenName, user);
        byId.put(user.userId(), user);
        return result(true, null, null);
    }

    private Object signIn(Call call) {
        User user = byScreenName.get(q(call, "screenname"));
        if (user == null || !user.passwordHash().equals(q(call, "password"))) {
            return result(false, null, "Wrong screen name or password");
        }
        String token = newToken();
        tokens.put(user.userId(), token);
        JsonObject out = result(true, token, null);
        out.addProperty("UserId", user.userId());
        return out;
    }

    private interface SignedHandler {
        JsonObject handle(User user) throws Exception;
    }

    /**
     * Runs a call whose sig matches the user's token; else answers unsuccessfully with the user's current token
     * (the last sign-in's, or a fresh one) for the client to sign and retry with.
     */
    private Object signed(Call call, SignedHandler handler) throws Exception {
        User user = byId.get(q(call, "user"));
        if (user == null) {
            return result(false, null, "Unknown user");
        }
        String token = tokens.get(user.userId());
        if (token == null || !sign(token, user.passwordHash()).equals(call.query("sig"))) {
            tokens.putIfAbsent(user.userId(), newToken());
            return result(false, tokens.get(user.userId()), "Signature expired");
        }
        JsonObject out = handler.handle(user);
        out.addProperty("Success", true);
        out.addProperty("ReturnCode", 0);
        out.addProperty("Token", token);
        return out;
    }

    private JsonObject digest(String venue) {
        JsonArray items = new JsonArray();
        for (JsonElement jukebox : jukeboxes(venue)) {
            JsonObject j = jukebox.getAsJsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("Id", j.get("id").getAsInt());
            data.addProperty("Title", j.get("name").getAsString());
            items.add(item(j.get("name").getAsString(), data, image(JUKEBOX_IMAGE_TYPE, data.get("Id").getAsString())));
        }
        return sections(section("Jukeboxes", JUKEBOX_ITEM_TYPE, items));
    }

    private JsonObject songs(Call call) {
        String venue = q(call, "venue");
        int jukeboxId = Integer.parseInt(q(call, "item"));
        int offset = Integer.parseInt(q(call, "offset"));
        int count = Integer.parseInt(q(call, "numentries"));
        JsonArray items = new JsonArray();
        for (JsonElement jukebox : jukeboxes(venue)) {
            if (jukebox.getAsJsonObject().get("id").getAsInt() != jukeboxId) continue;
            JsonArray songs = jukebox.getAsJsonObject().getAsJsonArray("songs");
            for (int i = offset; i < Math.min(songs.size(), offset + count); i++) {
                JsonObject song = songs.get(i).getAsJsonObject();
                items.add(item(song.get("title").getAsString(), songData(song, venue, call), image(SONG_IMAGE_TYPE, song.get("songId").getAsString())));
            }
        }
        return sections(section("Songs", 0, items));
    }

    private JsonObject history(Call call) {
        List<JsonObject> songs = played.getOrDefault(q(call, "venue"), List.of());
        String limit = call.query("numentries");
        int n = limit == null ? songs.size() : Math.min(songs.size(), Integer.parseInt(limit));
        JsonArray items = new JsonArray();
        for (int i = songs.size() - 1; i >= songs.size() - n; i--) {
            items.add(songs.get(i));
        }
        return sections(section("Recently Played", 0, items));
    }

    private JsonObject request(Call call) {
        String venue = q(call, "venue");
        String songId = q(call, "songid");
        JsonObject response = new JsonObject();
        for (JsonElement jukebox : jukeboxes(venue)) {
            for (JsonElement s : jukebox.getAsJsonObject().getAsJsonArray("songs")) {
                JsonObject song = s.getAsJsonObject();
                if (song.get("songId").getAsString().equals(songId)) {
                    played.computeIfAbsent(venue, v -> new ArrayList<>())
                            .add(item(song.get("title").getAsString(), songData(song, venue, call), image(SONG_IMAGE_TYPE, song.get("songId").getAsString())));
                    response.addProperty("ReturnCode", 0);
                    response.addProperty("Text", song.get("title").getAsString() + " is in the queue");
                    JsonObject out = new JsonObject();
                    out.add("Response", response);
                    return out;
                }
            }
        }
        response.addProperty("ReturnCode", 1);
        response.addProperty("Text", "This song is not on the venue's jukebox");
        JsonObject out = new JsonObject();
        out.add("Response", response);
        return out;
    }

    /** A query parameter that must be there; 400 otherwise (the jukebox sends everything in the query). */
    private static String q(Call call, String name) {
        String value = call.query(name);
        if (value == null || value.isEmpty()) throw new ApiError(400, "E-400", name + " is required");
        return value;
    }

    private JsonArray jukeboxes(String venue) {
        return venues.has(venue) ? venues.getAsJsonArray(venue) : new JsonArray();
    }

    private static JsonObject songData(JsonObject song, String venue, Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("SongId", song.get("songId").getAsString());
        data.addProperty("Title", song.get("title").getAsString());
        data.addProperty("Artist", song.get("artist").getAsString());
        data.addProperty("Preview", "http://" + call.header("Host") + "/secretdj/preview/" + song.get("songId").getAsString());
        data.addProperty("Venue", venue);
        data.addProperty("VenueName", venue);
        return data;
    }

    private static JsonObject item(String text, JsonObject data, JsonObject image) {
        JsonObject item = new JsonObject();
        item.addProperty("Text", text);
        item.add("Data", data);
        item.add("Image", image);
        return item;
    }

    /** An image reference as the app resolves it on the jukebox's image host: kind, name and sizes. */
    private static JsonObject image(int itemType, String name) {
        JsonObject image = new JsonObject();
        image.addProperty("Uri", name + ".jpg");
        image.addProperty("ItemTypeId", itemType);
        image.addProperty("Resolutions", 4);
        image.addProperty("Size", 640);
        return image;
    }

    private static JsonObject section(String title, int itemType, JsonArray items) {
        JsonObject section = new JsonObject();
        section.addProperty("Title", title);
        section.addProperty("ItemTypeId", itemType);
        JsonArray templates = new JsonArray();
        templates.add(JUKEBOX_TEMPLATE);
        section.add("Templates", templates);
        section.add("Items", items);
        return section;
    }

    private static JsonObject sections(JsonObject section) {
        JsonObject out = new JsonObject();
        JsonArray all = new JsonArray();
        all.add(section);
        out.add("Sections", all);
        return out;
    }

    private static JsonObject result(boolean success, String token, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("Success", success);
        out.addProperty("ReturnCode", success ? 0 : 1);
        out.addProperty("Token", token == null ? "" : token);
        out.addProperty("Message", message);
        return out;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** The signature the app sends: Base64 of HMAC-SHA1 over the decoded token, keyed by the password hash. */
    static String sign(String token, String passwordHash) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(passwordHash.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(Base64.getDecoder().decode(token)));
    }
}
