// Part of the backend stand-in (see Backend): locations and tag groups from the seed files, and check-ins.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Location search (text, services, tags, favourites, distance, paging), tag groups and check-ins. */
class LocationRoutes implements Routes {

    static final JsonArray LOCATIONS = Backend.seed("locations.json").getAsJsonArray();
    private final JsonObject tagGroups = Backend.seed("taggroups.json").getAsJsonObject();
    /** Open check-ins by id. */
    private final List<JsonObject> checkins = new ArrayList<>();

    @Override
    public void register(Backend b) {
        b.route("GET", "locations/taggroups", call -> tagGroups);
        b.route("GET", "locations", call -> search(b, call));
        b.route("GET", "locations/{id}", call -> find(call.param("id")));
        b.route("POST", "checkins", call -> {
            JsonObject user = call.user();
            JsonObject location = find(call.required("locationId"));
            String userId = user.get("_id").getAsString();
            checkins.removeIf(c -> c.get("userId").getAsString().equals(userId));
            JsonObject checkin = new JsonObject();
            checkin.addProperty("_id", b.newId());
            checkin.addProperty("userId", userId);
            checkin.addProperty("locationId", location.get("_id").getAsString());
            checkin.addProperty("locationTitle", location.get("title").getAsString());
            checkins.add(checkin);
            user.add("checkin", checkin);
            b.action(user, "CHECKIN", checkin);
            return checkin;
        });
        b.route("PUT", "checkins/{id}", call -> {
            JsonObject user = call.user();
            if (!checkins.removeIf(c -> c.get("_id").getAsString().equals(call.param("id")))) {
                throw new ApiError(404, "E-CHK-0404", "No such check-in");
            }
            user.remove("checkin");
            return null;
        });
        b.route("GET", "users/{id}/checkins", call -> {
            String userId = call.user().get("_id").getAsString();
            JsonArray own = new JsonArray();
            checkins.stream().filter(c -> c.get("userId").getAsString().equals(userId)).forEach(own::add);
            JsonObject response = new JsonObject();
            response.add("checkins", own);
            return response;
        });
    }

    static JsonObject find(String id) {
        for (JsonElement e : LOCATIONS) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "E-LOC-0404", "No location " + id);
    }

    private JsonObject search(Backend b, Call call) {
        String text = call.query("search");
        String services = call.query("services");
        String tags = call.query("tags");
        JsonArray favourites = "true".equals(call.query("favourites"))
                ? call.user().getAsJsonArray("favouriteLocations") : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : LOCATIONS) {
            JsonObject location = e.getAsJsonObject().deepCopy();
            if (text != null && !location.get("title").getAsString().toLowerCase().contains(text.toLowerCase())) continue;
            if (favourites != null && !favourites.contains(location.get("_id"))) continue;
            if (services != null && !hasServices(location, services)) continue;
            if (tags != null && !hasTags(location, tags)) continue;
            if (call.query("lat") != null && call.query("long") != null) {
                JsonArray geo = location.getAsJsonArray("geo");
                // in kilometres, as the app reads a location's distance (LocationUtils.getDistanceMeters)
                location.addProperty("distance", distance(Double.parseDouble(call.query("lat")),
                        Double.parseDouble(call.query("long")), geo.get(1).getAsDouble(), geo.get(0).getAsDouble()) / 1000);
            }
            found.add(location);
        }
        found.sort(Comparator.comparingDouble(l -> l.has("distance") ? l.get("distance").getAsDouble() : 0));
        int start = call.query("startKey") == null ? 0 : Integer.parseInt(call.query("startKey"));
        int limit = call.query("limit") == null || Integer.parseInt(call.query("limit")) <= 0
                ? found.size() : Integer.parseInt(call.query("limit"));
        JsonArray items = new JsonArray();
        found.stream().skip(start).limit(limit).forEach(items::add);
        JsonObject page = new JsonObject();
        page.addProperty("count", found.size());
        page.addProperty("limit", limit);
        page.addProperty("startKey", call.query("startKey"));
        page.addProperty("nextKey", start + limit < found.size() ? String.valueOf(start + limit) : null);
        JsonObject response = new JsonObject();
        response.add("items", items);
        response.add("page", page);
        return response;
    }

    /** Every service named must be enabled at the location. */
    private static boolean hasServices(JsonObject location, String services) {
        JsonObject own = location.getAsJsonObject("services");
        for (String service : services.split(",")) {
            if (own == null || !own.has(service) || !own.get(service).getAsBoolean()) return false;
        }
        return true;
    }

    /** "group/tag" terms must all match; "group/(a|b)" matches any of the tags. */
    private static boolean hasTags(JsonObject location, String tags) {
        JsonArray own = location.getAsJsonArray("tags");
        for (String term : tags.split(",(?![^(]*\\))")) {
            String values = term.substring(term.indexOf('/') + 1).replaceAll("[()]", "");
            boolean any = false;
            for (String tag : values.split("\\|")) {
                any |= own != null && own.contains(new com.google.gson.JsonPrimitive(tag));
            }
            if (!any) return false;
        }
        return true;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
