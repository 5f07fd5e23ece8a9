// Part of the backend stand-in (see Backend): Google sign-in and the user's history of actions.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * users/google/sso signs in the account of the Google ID token's e-mail, creating it (201) when
 * there is none; users/{id}/actions pages through what the user did: the account's creation and
 * the orders the user placed, newest first.
 */
class AccountRoutes implements Routes {

    @Override
    public void register(Backend b) {
        b.route("POST", "users/google/sso", call -> {
            JsonObject claims = claims(call.required("idToken"));
            String email = UserRoutes.str(claims, "email");
            if (email.isEmpty()) throw new ApiError(401, "E-USR-0401", "The Google token names no e-mail");
            JsonObject user = UserRoutes.findUser(b, email);
            boolean created = user == null;
            if (created) {
                user = new JsonObject();
                String id = b.newId();
                user.addProperty("_id", id);
                user.addProperty("firstName", UserRoutes.str(claims, "given_name"));
                user.addProperty("lastName", UserRoutes.str(claims, "family_name"));
                user.addProperty("fullName", UserRoutes.str(claims, "name"));
                user.addProperty("created", Backend.now());
                user.addProperty("hasPaymentCard", false);
                user.addProperty("hasProfilePhoto", false);
                user.add("favouriteLocations", new JsonArray());
                JsonObject credential = new JsonObject();
                credential.addProperty("_id", b.newId());
                credential.addProperty("id", email);
                credential.addProperty("provider", "GOOGLE");
                credential.addProperty("isPrimary", true);
                credential.addProperty("isVerified", true);
                JsonArray credentials = new JsonArray();
                credentials.add(credential);
                user.add("credentials", credentials);
                user.addProperty("activated", true);
                b.users.put(id, user);
            }
            return new Backend.Status(created ? 201 : 200, b.session(user));
        });
        b.route("GET", "users/{id}/actions", call -> {
            JsonObject user = call.user();
            if (!UserRoutes.str(user, "_id").equals(call.param("id"))) throw new ApiError(403, "E-USR-0403", "Not allowed");
            return page(actions(b, user), call.query("startKey"), call.query("limit"));
        });
    }

    /** The payload of a JWT (header.payload.signature), as a Google ID token carries its claims. */
    private static JsonObject claims(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) throw new ApiError(401, "E-USR-0401", "The Google token is not valid");
        String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static List<JsonObject> actions(Backend b, JsonObject user) {
        String userId = UserRoutes.str(user, "_id");
        List<JsonObject> actions = new ArrayList<>();
        for (JsonObject order : OrderRoutes.of(b).orders.values()) {
            if (!userId.equals(UserRoutes.str(order, "primaryUserId"))) continue;
            JsonObject orderRef = new JsonObject();
            String orderId = UserRoutes.str(order, "id");
            if (orderId.matches("\\d+")) orderRef.addProperty("id", Long.parseLong(orderId));
            else orderRef.addProperty("id", orderId);
            JsonObject metadata = new JsonObject();
            metadata.add("order", orderRef);
            metadata.add("total", order.get("total"));
            actions.add(action(UserRoutes.str(order, "actionId"), "ORDER_CREATED", UserRoutes.str(order, "createdAt"), metadata));
        }
        actions.add(action("created-" + userId, "USER_CREATED", UserRoutes.str(user, "created"), new JsonObject()));
        actions.sort((x, y) -> UserRoutes.str(y, "when").compareTo(UserRoutes.str(x, "when")));
        return actions;
    }

    private static JsonObject action(String id, String type, String when, JsonObject metadata) {
        JsonObject action = new JsonObject();
        action.addProperty("_id", id);
        action.addProperty("type", type);
        action.addProperty("when", when);
        action.add("metadata", metadata);
        return action;
    }

    /** startKey is the id of the first action of the page; nextKey the first of the next, null at the end. */
    private static JsonObject page(List<JsonObject> actions, String startKey, String limitText) {
        int limit = limitText == null ? 20 : Integer.parseInt(limitText);
        int from = 0;
        if (startKey != null) {
            while (from < actions.size() && !UserRoutes.str(actions.get(from), "_id").equals(startKey)) from++;
        }
        int to = Math.min(actions.size(), from + limit);
        JsonArray items = new JsonArray();
        actions.subList(from, to).forEach(items::add);
        JsonObject summary = new JsonObject();
        summary.addProperty("count", items.size());
        summary.addProperty("limit", limit);
        summary.addProperty("startKey", startKey);
        summary.addProperty("nextKey", to < actions.size() ? UserRoutes.str(actions.get(to), "_id") : null);
        JsonObject response = new JsonObject();
        response.add("items", items);
        response.add("page", summary);
        return response;
    }
}
