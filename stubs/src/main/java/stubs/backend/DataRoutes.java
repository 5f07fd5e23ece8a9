// Part of the backend stand-in (see Backend): app versions, tenant settings, app layouts, modules and
// localization, read from the seed files.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the app loads at start: versions, settings, the home layout, its modules and string overrides. */
class DataRoutes implements Routes {

    private final JsonObject settings = Backend.seed("settings.json").getAsJsonObject();
    private final JsonArray layouts = Backend.seed("layouts.json").getAsJsonArray();
    private final JsonObject modules = Backend.seed("modules.json").getAsJsonObject();
    private final JsonObject localization = Backend.seed("localization.json").getAsJsonObject();

    @Override
    public void register(Backend b) {
        b.route("GET", "apps/versions", call -> b.versions);
        b.settings = settings;
        b.route("GET", "locations/common/settings", call -> settings);
        b.route("GET", "locations/{locationId}/settings", call -> {
            // A location's own settings override the tenant's.
            JsonObject merged = settings.deepCopy();
            JsonElement own = LocationRoutes.find(call.param("locationId")).get("settings");
            if (own != null && own.isJsonObject()) {
                own.getAsJsonObject().entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            }
            return merged;
        });
        b.layouts = layouts;
        b.route("GET", "applayouts", call -> layouts);
        b.route("GET", "applayouts/active", call -> layout("active"));
        b.route("GET", "applayouts/{layoutId}", call -> layout(call.param("layoutId")));
        b.route("GET", "appmodules/{moduleId}", call -> {
            JsonElement module = modules.get(call.param("moduleId"));
            if (module == null) throw new ApiError(404, "E-MOD-0404", "No module " + call.param("moduleId"));
            return module;
        });
        b.route("GET", "apps/localization", call -> localization);
    }

    /** "active" names the layout marked active in the seed. */
    private JsonObject layout(String id) {
        for (JsonElement e : layouts) {
            JsonObject layout = e.getAsJsonObject();
            boolean active = layout.has("active") && layout.get("active").getAsBoolean();
            if (id.equals(layout.get("id").getAsString()) || ("active".equals(id) && active)) return layout;
        }
        throw new ApiError(404, "E-LAY-0404", "No layout " + id);
    }
}
