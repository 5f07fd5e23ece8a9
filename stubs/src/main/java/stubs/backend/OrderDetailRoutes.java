// Part of the backend stand-in (see Backend): the venue's side of a placed order, which the app's order details
// show from the user's history. Not the real backend.
package stubs.backend;

import com.google.gson.JsonObject;

/** Completes an order as the venue does when it hands the order over. */
public final class OrderDetailRoutes {
    private OrderDetailRoutes() { }

    /**
     * The venue completes the order: it closes, and the user's history gets an ORDER_COMPLETED action about it
     * (the order, its total, the location) under the order's actionId, the id its receipt is resent by.
     */
    public static void complete(Backend b, String orderId) {
        JsonObject order = OrderRoutes.of(b).orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("No order " + orderId);
        order.addProperty("isOpen", false);
        JsonObject about = new JsonObject();
        about.addProperty("id", Long.parseLong(orderId));
        JsonObject value = new JsonObject();
        value.add("amount", order.getAsJsonObject("total").get("total"));
        value.add("currency", order.get("currencyCode"));
        JsonObject metadata = new JsonObject();
        metadata.add("order", about);
        metadata.add("value", value);
        b.action(b.users.get(OrderRoutes.str(order, "primaryUserId")), "ORDER_COMPLETED", metadata);
        JsonObject action = b.actions.get(b.actions.size() - 1);
        action.add("_id", order.get("actionId"));
        action.getAsJsonObject("context").add("location", OrderRoutes.place(order));
    }
}
