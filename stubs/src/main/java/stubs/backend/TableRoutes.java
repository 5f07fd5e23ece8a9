// Part of the backend stand-in (see Backend): orders at a table.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * An order at a table that the server opens when a diner asks to join the table's bill and none is open
 * (createIfNotFound, the tenant's multi-part ordering): the table's shared order, open for the diners' items
 * and paid at the table. Opening one needs the diner's saved card (E-ORD-0085).
 */
final class TableRoutes {

    private TableRoutes() {}

    static JsonObject openAtTable(Backend b, JsonObject user, String locationId, String table) {
        if (!user.has("card") || !user.get("card").isJsonObject()) {
            throw new ApiError(422, "E-ORD-0085", "A payment method is needed to start an order at this table");
        }
        OrderRoutes orders = OrderRoutes.of(b);
        JsonObject request = new JsonObject();
        request.addProperty("scenario", "ORDER_TO_TABLE");
        JsonObject order = orders.price(request, locationId, null, null);
        String id = b.newId();
        order.addProperty("id", id);
        order.addProperty("primaryUserId", user.get("_id").getAsString());
        order.addProperty("isOpen", true);
        order.addProperty("deliveryLocation", table);
        order.addProperty("createdAt", Backend.now());
        order.add("payments", new JsonArray());
        JsonArray users = new JsonArray();
        users.add(TabRoutes.orderUser(order, user, true));
        order.add("users", users);
        orders.orders.put(id, order);
        return orders.operation(order);
    }
}
