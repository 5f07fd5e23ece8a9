// Part of the backend stand-in (see Backend): the menu, baskets priced from it, and orders whose writes
// answer with an operation that the app polls until it is done.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Orders: create (with a request nonce, so a repeated request gets the same operation), open a tab,
 * join by table pin, add items, pay, close, leave, claim items; each write runs as an operation that
 * is done once its ETA has passed.
 */
class OrderRoutes implements Routes {

    static final long ETA_MS = 200;

    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, Operation> operations = new HashMap<>();
    private final Map<String, Operation> byNonce = new HashMap<>();
    private JsonObject menu;

    private static final class Operation {
        final JsonObject json = new JsonObject();
        long readyAt;
        Runnable work;
    }

    @Override
    public void register(Backend b) {
        b.route("GET", "menu", call -> menu());
        b.route("POST", "baskets", call -> {
            JsonObject basket = call.body().deepCopy();
            basket.addProperty("locationId", call.query("locationId"));
            price(basket);
            return basket;
        });
        b.route("POST", "orders", call -> {
            JsonObject user = call.user();
            String nonce = call.header("x-pepper-req-nonce");
            if (nonce != null && byNonce.containsKey(nonce)) return byNonce.get(nonce).json;
            JsonObject body = call.body();
            LocationRoutes.find(call.required("locationId"));
            JsonObject order = new JsonObject();
            order.addProperty("id", b.newId());
            order.add("scenario", body.get("scenario"));
            order.add("locationId", body.get("locationId"));
            order.add("deliveryLocation", body.get("deliveryLocation"));
            order.add("note", body.get("note"));
            order.add("timeSlot", body.get("timeSlot"));
            order.addProperty("primaryUserId", user.get("_id").getAsString());
            order.addProperty("isOpen", !body.has("isOpen") || body.get("isOpen").getAsBoolean());
            order.addProperty("pin", String.format("%04d", Integer.parseInt(order.get("id").getAsString()) % 10000));
            order.addProperty("createdAt", Backend.now());
            order.addProperty("currencyCode", "GBP");
            order.add("users", new JsonArray());
            order.add("items", new JsonArray());
            order.add("adjustments", new JsonArray());
            order.add("payments", new JsonArray());
            addUser(order, user, true);
            addItems(b, order, body.getAsJsonArray("items"), user);
            addAdjustments(order, body.getAsJsonArray("adjustments"), user);
            price(order);
            Operation op = operation(b, () -> {
                pay(b, order, body.getAsJsonArray("payments"), user);
                orders.put(order.get("id").getAsString(), order);
            }, order);
            if (nonce != null) byNonce.put(nonce, op);
            return op.json;
        });
        b.route("GET", "operations/{id}", call -> {
            call.user();
            Operation op = operations.get(call.param("id"));
            if (op == null) throw new ApiError(404, "E-OPR-0404", "No such operation");
            if ("PENDING".equals(op.json.get("status").getAsString()) && System.currentTimeMillis() >= op.readyAt) {
                try {
                    op.work.run();
                    op.json.addProperty("status", "DONE");
                } catch (ApiError e) {
                    op.json.addProperty("status", "ERROR");
                    op.json.addProperty("errorCode", e.errorCode);
                    op.json.addProperty("errorMessage", e.getMessage());
                    op.json.addProperty("isRetryable", e.status >= 500);
                }
                op.json.addProperty("updatedAt", Backend.now());
            }
            op.json.addProperty("etaMs", Math.max(0, op.readyAt - System.currentTimeMillis()));
            return op.json;
        });
        b.route("GET", "orders", call -> {
            String userId = call.user().get("_id").getAsString();
            JsonArray items = new JsonArray();
            orders.values().stream()
                    .filter(o -> member(o, userId))
                    .filter(o -> call.query("isOpen") == null || o.get("isOpen").getAsBoolean() == Boolean.parseBoolean(call.query("isOpen")))
                    .filter(o -> call.query("scenario") == null || call.query("scenario").contains(o.get("scenario").getAsString()))
                    .filter(o -> call.query("locationId") == null || call.query("locationId").equals(o.get("locationId").getAsString()))
                    .sorted((x, y) -> Long.compare(y.get("id").getAsLong(), x.get("id").getAsLong()))
                    .limit(call.query("limit") == null ? Long.MAX_VALUE : Long.parseLong(call.query("limit")))
                    .forEach(items::add);
            JsonObject response = new JsonObject();
            response.add("items", items);
            return response;
        });
        b.route("GET", "orders/{orderId}", call -> own(call));
        b.route("PUT", "orders/{orderId}", call -> {
            JsonObject user = call.user();
            JsonObject order = own(call);
            JsonObject body = call.body();
            return operation(b, () -> {
                open(order);
                if (body.has("isOpen")) order.add("isOpen", body.get("isOpen"));
                if (body.has("splitNumber")) order.add("splitNumber", body.get("splitNumber"));
                addAdjustments(order, body.getAsJsonArray("adjustments"), user);
                price(order);
                pay(b, order, body.getAsJsonArray("payments"), user);
            }, order).json;
        });
        b.route("POST", "orders/{orderId}/items", call -> {
            JsonObject user = call.user();
            JsonObject order = own(call);
            JsonArray items = call.body().getAsJsonArray("items");
            return operation(b, () -> {
                open(order);
                addItems(b, order, items, user);
                price(order);
            }, order).json;
        });
        b.route("POST", "orders/users", call -> {
            JsonObject user = call.user();
            String pin = call.field("pin") != null ? call.field("pin") : call.field("checkId");
            JsonObject order = orders.values().stream()
                    .filter(o -> o.get("isOpen").getAsBoolean() && pin != null
                            && (pin.equals(o.get("pin").getAsString()) || pin.equals(o.get("id").getAsString()))
                            && (call.field("locationId") == null || call.field("locationId").equals(o.get("locationId").getAsString())))
                    .findFirst()
                    .orElseThrow(() -> new ApiError(404, "E-ORD-0317", "No open order was found for " + pin));
            return operation(b, () -> {
                if (!member(order, user.get("_id").getAsString())) addUser(order, user, false);
            }, order).json;
        });
        b.route("DELETE", "orders/{orderId}/users", call -> {
            String userId = call.user().get("_id").getAsString();
            JsonObject order = own(call);
            return operation(b, () -> eachUser(order, u -> {
                if (u.get("userId").getAsString().equals(userId)) u.addProperty("hasLeft", true);
            }), order).json;
        });
        b.route("PUT", "orders/{orderId}/users/claims", call -> {
            String userId = call.user().get("_id").getAsString();
            JsonObject order = own(call);
            JsonArray ids = call.body().getAsJsonArray("itemIds");
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonArray claimedBy = item.getAsJsonArray("isClaimedBy");
                boolean wanted = ids != null && ids.contains(item.get("id"));
                if (wanted && !claimedBy.isEmpty() && !claimedBy.contains(new com.google.gson.JsonPrimitive(userId))) {
                    throw new ClaimConflict(order);
                }
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonArray claimedBy = new JsonArray();
                if (ids != null && ids.contains(item.get("id"))) claimedBy.add(userId);
                else item.getAsJsonArray("isClaimedBy").forEach(u -> { if (!u.getAsString().equals(userId)) claimedBy.add(u); });
                item.add("isClaimedBy", claimedBy);
            }
            return order;
        });
        b.route("POST", "orders/{orderId}/checkout", call -> {
            JsonObject order = own(call).deepCopy();
            JsonArray ids = call.body().getAsJsonArray("itemIds");
            if (ids != null) {
                JsonArray chosen = new JsonArray();
                order.getAsJsonArray("items").forEach(i -> { if (ids.contains(i.getAsJsonObject().get("id"))) chosen.add(i); });
                order.add("items", chosen);
            }
            addAdjustments(order, call.body().getAsJsonArray("adjustments"), call.user());
            price(order);
            return order;
        });
    }

    /** A 409 whose body is the order as it stands, so the app can show who claimed what. */
    static final class ClaimConflict extends ApiError {
        final JsonObject order;

        ClaimConflict(JsonObject order) {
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

    private Operation operation(Backend b, Runnable work, JsonObject order) {
        Operation op = new Operation();
        String id = b.newId();
        op.json.addProperty("id", id);
        op.json.addProperty("href", "operations/" + id);
        op.json.addProperty("status", "PENDING");
        op.json.addProperty("etaMs", ETA_MS);
        op.json.addProperty("resultId", order.get("id").getAsString());
        op.json.addProperty("resultHref", "orders/" + order.get("id").getAsString());
        op.json.addProperty("createdAt", Backend.now());
        op.readyAt = System.currentTimeMillis() + ETA_MS;
        op.work = work;
        operations.put(id, op);
        return op;
    }

    private JsonObject own(Call call) {
        JsonObject order = orders.get(call.param("orderId"));
        if (order == null || !member(order, call.user().get("_id").getAsString())) {
            throw new ApiError(404, "E-ORD-0021", "Order not found");
        }
        return order;
    }

    private static void open(JsonObject order) {
        if (!order.get("isOpen").getAsBoolean()) throw new ApiError(422, "E-ORD-0021", "This order is closed");
    }

    private static boolean member(JsonObject order, String userId) {
        for (JsonElement u : order.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("userId").getAsString().equals(userId)) return true;
        }
        return false;
    }

    private static void eachUser(JsonObject order, Consumer<JsonObject> action) {
        order.getAsJsonArray("users").forEach(u -> action.accept(u.getAsJsonObject()));
    }

    private static void addUser(JsonObject order, JsonObject user, boolean primary) {
        JsonObject member = new JsonObject();
        member.addProperty("id", order.get("id").getAsString() + "-" + user.get("_id").getAsString());
        member.add("userId", user.get("_id"));
        member.addProperty("orderId", order.get("id").getAsInt());
        member.addProperty("isPrimary", primary);
        member.addProperty("hasLeft", false);
        member.add("firstName", user.get("firstName"));
        member.add("lastName", user.get("lastName"));
        member.add("claimedItemIds", new JsonArray());
        order.getAsJsonArray("users").add(member);
    }

    /** Items get an id and the product's name, category and price from the menu. */
    private void addItems(Backend b, JsonObject order, JsonArray items, JsonObject user) {
        if (items == null) return;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject product = product(item.get("productId").getAsString());
            item.addProperty("id", b.newId());
            item.add("productName", product.get("title"));
            item.add("categoryId", product.get("categoryId"));
            item.add("categoryName", product.get("categoryName"));
            if (!item.has("quantity")) item.addProperty("quantity", 1);
            double each = product.get("price").getAsDouble();
            if (item.has("modifiers")) {
                for (JsonElement m : item.getAsJsonArray("modifiers")) {
                    JsonArray options = m.getAsJsonObject().getAsJsonArray("options");
                    if (options == null) continue;
                    for (JsonElement o : options) {
                        JsonObject option = o.getAsJsonObject();
                        double cost = optionPrice(option.get("id").getAsString());
                        option.addProperty("cost", cost);
                        each += cost * (option.has("quantity") && !option.get("quantity").isJsonNull() ? option.get("quantity").getAsInt() : 1);
                    }
                }
            }
            item.addProperty("cost", each);
            item.add("isClaimedBy", new JsonArray());
            order.getAsJsonArray("items").add(item);
        }
    }

    private static void addAdjustments(JsonObject order, JsonArray adjustments, JsonObject user) {
        if (adjustments == null) return;
        if (!order.has("adjustments")) order.add("adjustments", new JsonArray());
        for (JsonElement e : adjustments) {
            JsonObject adjustment = e.getAsJsonObject().deepCopy();
            adjustment.add("userId", user.get("_id"));
            order.getAsJsonArray("adjustments").add(adjustment);
        }
    }

    /** Payments settle the balance; a payment above it is refused. */
    private void pay(Backend b, JsonObject order, JsonArray payments, JsonObject user) {
        if (payments == null) return;
        for (JsonElement e : payments) {
            JsonObject block = e.getAsJsonObject();
            double amount = block.get("amount").getAsDouble();
            double balance = order.getAsJsonObject("total").get("balance").getAsDouble();
            if (amount > balance + 0.005) throw new ApiError(422, "E-ORD-0298", "The payment is more than the balance");
            JsonObject payment = new JsonObject();
            payment.addProperty("id", b.newId());
            payment.add("userId", user.get("_id"));
            payment.add("type", block.get("type"));
            payment.addProperty("amount", amount);
            payment.addProperty("currencyCode", "GBP");
            payment.addProperty("completedAt", Backend.now());
            order.getAsJsonArray("payments").add(payment);
        }
        price(order);
        if (order.getAsJsonObject("total").get("balance").getAsDouble() <= 0.005) order.addProperty("isOpen", false);
    }

    /** Totals from the items, tips and payments. */
    private void price(JsonObject order) {
        double cost = 0, tips = 0, paid = 0;
        JsonArray items = order.has("items") ? order.getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
            double each = item.has("cost") && !item.get("cost").isJsonNull() ? item.get("cost").getAsDouble()
                    : product(item.get("productId").getAsString()).get("price").getAsDouble();
            cost += each * quantity;
        }
        if (order.has("adjustments") && order.get("adjustments").isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray("adjustments")) {
                JsonObject a = e.getAsJsonObject();
                if ("TIP".equals(UserRoutes.str(a, "type"))) tips += a.get("value").getAsDouble();
            }
        }
        if (order.has("payments") && order.get("payments").isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray("payments")) paid += e.getAsJsonObject().get("amount").getAsDouble();
        }
        JsonObject total = new JsonObject();
        total.addProperty("cost", round(cost));
        total.addProperty("discounts", 0);
        total.addProperty("charges", 0);
        total.addProperty("tips", round(tips));
        total.addProperty("total", round(cost + tips));
        total.addProperty("payments", round(paid));
        total.addProperty("balance", round(cost + tips - paid));
        total.addProperty("splittableTotal", round(cost));
        total.add("taxes", new JsonArray());
        order.add("total", total);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The menu the tree bundles (app.menu.MenuData). */
    private JsonObject menu() throws ReflectiveOperationException {
        if (menu == null) {
            String json = (String) Class.forName("app.menu.MenuData").getField("menuJson").get(null);
            menu = JsonParser.parseString(json).getAsJsonObject();
        }
        return menu;
    }

    private JsonObject product(String productId) {
        try {
            for (JsonElement c : menu().getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject();
                if (!category.has("products")) continue;
                for (JsonElement p : category.getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject();
                    if (product.get("id").getAsString().equals(productId)) {
                        JsonObject found = product.deepCopy();
                        found.add("categoryId", category.get("id"));
                        found.add("categoryName", category.get("title"));
                        return found;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new ApiError(503, "E-MNU-0503", "No menu");
        }
        throw new ApiError(422, "E-ORD-0422", "Product " + productId + " is not on the menu");
    }

    private double optionPrice(String optionId) {
        try {
            for (JsonElement c : menu().getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject();
                if (!category.has("modifiers")) continue;
                for (JsonElement m : category.getAsJsonArray("modifiers")) {
                    JsonArray options = m.getAsJsonObject().getAsJsonArray("options");
                    if (options == null) continue;
                    for (JsonElement o : options) {
                        JsonObject option = o.getAsJsonObject();
                        if (option.get("id").getAsString().equals(optionId)) {
                            return option.has("price") ? option.get("price").getAsDouble() : 0;
                        }
                    }
                }
            }
            return product(optionId).get("price").getAsDouble();
        } catch (ReflectiveOperationException e) {
            throw new ApiError(503, "E-MNU-0503", "No menu");
        }
    }
}
