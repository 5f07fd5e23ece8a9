// Part of the backend stand-in (see Backend): each user's history of actions.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The actions the stand-in records as users act, newest first, filtered by type and paged. */
class ActionRoutes implements Routes {

    @Override
    public void register(Backend b) {
        b.route("GET", "users/{id}/actions", call -> {
            String userId = call.user().get("_id").getAsString();
            List<String> in = call.query("type.in") == null ? null : Arrays.asList(call.query("type.in").split(","));
            List<String> notIn = call.query("type.nin") == null ? List.of() : Arrays.asList(call.query("type.nin").split(","));
            List<JsonObject> own = new ArrayList<>();
            for (int i = b.actions.size() - 1; i >= 0; i--) {
                JsonObject action = b.actions.get(i);
                String type = action.get("type").getAsString();
                if (!userId.equals(action.getAsJsonObject("context").getAsJsonObject("user").get("id").getAsString())) continue;
                if ((in == null || in.contains(type)) && !notIn.contains(type)) own.add(action);
            }
            int start = call.query("startKey") == null ? 0 : Integer.parseInt(call.query("startKey"));
            int limit = call.query("limit") == null ? own.size() : Math.max(1, Integer.parseInt(call.query("limit")));
            JsonArray items = new JsonArray();
            own.stream().skip(start).limit(limit).forEach(items::add);
            JsonObject page = new JsonObject();
            page.addProperty("count", own.size());
            page.addProperty("limit", limit);
            page.addProperty("startKey", call.query("startKey"));
            page.addProperty("nextKey", start + limit < own.size() ? String.valueOf(start + limit) : null);
            JsonObject response = new JsonObject();
            response.add("items", items);
            response.add("page", page);
            return response;
        });
    }
}
