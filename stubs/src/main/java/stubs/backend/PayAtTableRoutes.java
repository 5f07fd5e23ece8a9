package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in: pay at table. POST orders/users without a PIN (TabRoutes hands it on)
 * finds the open order at the location by its table (deliveryLocation) or its check number (the order's
 * checkId, else its id) and adds the caller to it; with no such order the answer is E-ORD-0317.
 */
final class PayAtTableRoutes {

    private PayAtTableRoutes() {}

    static JsonObject joinBill(Backend b, Call call, JsonObject user, String locationId) {
        String table = call.field("deliveryLocation");
        String check = call.field("checkId");
        if (table == null && check == null) throw new ApiError(400, "E-ORD-0400", "A PIN, table or check number is needed to join an order");
        OrderRoutes orders = OrderRoutes.of(b);
        for (JsonObject order : orders.orders.values()) {
            if (!locationId.equals(text(order, "locationId")) || !order.has("isOpen") || !order.get("isOpen").getAsBoolean()) continue;
            String orderCheck = order.has("checkId") ? text(order, "checkId") : text(order, "id");
            if (check != null ? check.equals(orderCheck) : table.equals(text(order, "deliveryLocation"))) {
                if (!order.has("users")) order.add("users", new JsonArray());
                TabRoutes.join(order, user);
                return orders.operation(order);
            }
        }
        if (table != null && "true".equals(call.field("createIfNotFound"))) return TableRoutes.openAtTable(b, user, locationId, table);
        throw new ApiError(404, "E-ORD-0317", "No open bill was found at this table");
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
