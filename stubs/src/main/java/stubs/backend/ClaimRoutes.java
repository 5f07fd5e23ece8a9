// Part of the backend stand-in (see Backend): claiming the items of a shared order.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** A user of an order claims the items they pay for; an item someone else holds is a 409. */
class ClaimRoutes implements Routes {

    @Override
    public void register(Backend b) {
        b.route("PUT", "orders/{orderId}/users/claims", call -> {
            JsonObject user = call.user();
            JsonObject order = OrderRoutes.of(b).orders.get(call.param("orderId"));
            boolean member = order != null && (user.get("_id").getAsString().equals(OrderRoutes.str(order, "primaryUserId"))
                    || TabRoutes.hasJoined(order, user));
            if (!member) throw new ApiError(404, "E-ORD-0021", "Order not found");
            JsonPrimitive me = new JsonPrimitive(user.get("_id").getAsString());
            JsonArray wanted = call.body().has("itemIds") ? call.body().getAsJsonArray("itemIds") : new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (claimed(wanted, item) && claimers(item).size() > 0 && !claimers(item).contains(me)) {
                    throw new Conflict(order);
                }
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                claimers(item).remove(me);
                if (claimed(wanted, item)) claimers(item).add(me);
            }
            // The caller's split is the items they claimed.
            double cost = 0;
            for (JsonElement e : order.getAsJsonArray("items")) {
                if (claimers(e.getAsJsonObject()).contains(me)) cost += OrderRoutes.lineTotal(e.getAsJsonObject());
            }
            if (!order.has("splitTotal")) PaymentRoutes.split(order);
            JsonObject split = order.getAsJsonObject("splitTotal");
            split.addProperty("cost", OrderRoutes.round(cost));
            split.addProperty("total", OrderRoutes.round(cost));
            return order;
        });
    }

    /** Item ids travel as numbers in the request and as text in the order. */
    private static boolean claimed(JsonArray wanted, JsonObject item) {
        for (JsonElement id : wanted) {
            if (id.getAsString().equals(item.get("id").getAsString())) return true;
        }
        return false;
    }

    private static JsonArray claimers(JsonObject item) {
        if (!item.has("isClaimedBy") || !item.get("isClaimedBy").isJsonArray()) item.add("isClaimedBy", new JsonArray());
        return item.getAsJsonArray("isClaimedBy");
    }

    /** A 409 whose body is the order as it stands, so the app can show who holds what. */
    static final class Conflict extends ApiError {
        private final JsonObject order;

        Conflict(JsonObject order) {
            super(409, "E-ORD-0409", "Some of these items were claimed by someone else");
            this.order = order;
        }

        @Override
        JsonObject body() {
            JsonObject body = order.deepCopy();
            body.addProperty("statusCode", status);
            body.addProperty("errorCode", errorCode);
            body.addProperty("message", getMessage());
            return body;
        }
    }
}
