// Part of the backend stand-in (see Backend): tabs, the open orders that others join with a PIN.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/** A TAB order gets a 4-digit PIN when it opens; POST orders/users adds the caller to the open tab with that PIN. */
class TabRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend b) {
        b.route("POST", "orders/users", call -> {
            JsonObject user = call.user();
            String pin = call.field("pin");
            String locationId = call.required("locationId");
            if (pin == null) return PayAtTableRoutes.joinBill(b, call, user, locationId);
            OrderRoutes orders = OrderRoutes.of(b);
            for (JsonObject order : orders.orders.values()) {
                if ("TAB".equals(text(order, "scenario")) && locationId.equals(text(order, "locationId"))
                        && order.get("isOpen").getAsBoolean() && pin.equals(text(order, "pin"))) {
                    join(order, user);
                    return orders.operation(order);
                }
            }
            throw new ApiError(404, "E-ORD-0404", "No open tab here has this PIN");
        });
    }

    /** Gives a new tab its PIN and its first user, the one who opened it. */
    static void openTab(JsonObject order, JsonObject user) {
        order.addProperty("pin", String.format("%04d", RANDOM.nextInt(10000)));
        JsonArray users = new JsonArray();
        users.add(orderUser(order, user, true));
        order.add("users", users);
    }

    static boolean hasJoined(JsonObject order, JsonObject user) {
        JsonArray users = order.getAsJsonArray("users");
        if (users == null) return false;
        for (JsonElement e : users) {
            if (text(e.getAsJsonObject(), "userId").equals(text(user, "_id"))) return true;
        }
        return false;
    }

    /** Adds the user to the order's users; a user who left is one of them again. */
    static void join(JsonObject order, JsonObject user) {
        JsonObject joined = PaymentRoutes.orderUser(order, text(user, "_id"));
        if (joined != null) joined.addProperty("hasLeft", false);
        else order.getAsJsonArray("users").add(orderUser(order, user, false));
    }

    static JsonObject orderUser(JsonObject order, JsonObject user, boolean primary) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", text(user, "_id"));
        entry.addProperty("userId", text(user, "_id"));
        entry.addProperty("orderId", text(order, "id"));
        entry.addProperty("isPrimary", primary);
        entry.addProperty("hasLeft", false);
        entry.addProperty("firstName", text(user, "firstName"));
        entry.addProperty("lastName", text(user, "lastName"));
        return entry;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
