// Part of the backend stand-in (see Backend): the ordering endpoints (menu, time slots, baskets,
// orders and their operations, gift cards, receipts). Not the real backend.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Prices baskets from the seeded menu (product price, chosen modifier options, the menu's taxes for
 * the scenario), keeps the orders users place and answers each write with an operation that is done once its ETA has passed.
 */
class OrderRoutes implements Routes {

    private static final Map<Backend, OrderRoutes> INSTANCES = new WeakHashMap<>();
    static final int SLOT_MINUTES = 15;
    static final int SLOT_COUNT = 12;

    private final JsonObject menu = Backend.seed("menu.json").getAsJsonObject();
    final JsonObject giftCards = Backend.seed("giftcards.json").getAsJsonObject();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> operations = new LinkedHashMap<>();
    /** When each operation is done, as the app learns by polling it. */
    private final Map<String, Long> readyAt = new LinkedHashMap<>();
    static final long OPERATION_ETA_MS = 150;
    private Backend backend;

    /** The routes serving this backend, for the parts that read or change its orders. */
    static OrderRoutes of(Backend backend) {
        return INSTANCES.get(backend);
    }

    @Override
    public void register(Backend b) {
        backend = b;
        INSTANCES.put(b, this);
        seedBills();
        b.route("GET", "menu", call -> {
            JsonObject copy = menu.deepCopy();
            copy.addProperty("locationId", call.query("locationId"));
            return copy;
        });
        b.route("GET", "timeslots", call -> timeSlots(call.query("date")));
        b.route("POST", "baskets", call -> {
            // A basket is priced for anyone; a signed-in user's awards are offered on it.
            JsonObject user = backend.sessionUser(call);
            return offerAwards(price(call.body(), call.query("locationId"), null, user), user);
        });
        b.route("POST", "orders", call -> operation(create(call)));
        b.route("GET", "orders", call -> list(call));
        b.route("GET", "orders/{orderId}", call -> ownOrder(call));
        b.route("POST", "orders/{orderId}/items", call -> operation(addItems(call)));
        b.route("POST", "orders/{orderId}/checkout", call -> checkout(call));
        b.route("GET", "operations/{operationId}", call -> {
            JsonObject op = operations.get(call.param("operationId"));
            if (op == null) throw new ApiError(404, "E-OPS-0404", "No operation " + call.param("operationId"));
            long left = readyAt.getOrDefault(call.param("operationId"), 0L) - System.currentTimeMillis();
            op.addProperty("status", left > 0 ? "PENDING" : "DONE");
            op.addProperty("etaMs", Math.max(0, left));
            return op;
        });
        b.route("GET", "giftcards/{giftCardId}", call -> {
            JsonElement balance = giftCards.get(call.param("giftCardId"));
            if (balance == null) throw new ApiError(404, "E-GC-0404", "This gift card is not valid");
            JsonObject card = new JsonObject();
            card.addProperty("giftcardNum", call.param("giftCardId"));
            card.addProperty("balance", balance.getAsDouble());
            return card;
        });
        b.route("POST", "eventBus/consumers/notifications", call -> {
            call.user();
            String actionId = call.required("actionId");
            String email = call.required("userEmail");
            boolean known = orders.values().stream().anyMatch(o -> actionId.equals(str(o, "actionId")))
                    || b.actions.stream().anyMatch(a -> actionId.equals(str(a, "_id")));
            if (!known) throw new ApiError(404, "E-ACT-0404", "No action " + actionId);
            b.send(email, "Receipt", actionId);
            return null;
        });
    }

    // region time slots

    /** Quarter-hour slots from the next quarter hour after now (or the asked day's start, when later). */
    private JsonObject timeSlots(String date) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime from = now.truncatedTo(ChronoUnit.HOURS)
                .plusMinutes(((now.getMinute() / SLOT_MINUTES) + 1) * SLOT_MINUTES);
        if (date != null) {
            try {
                ZonedDateTime day = Instant.parse(date).atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
                if (day.isAfter(from)) from = day;
            } catch (RuntimeException ignored) {
                // A date in another format asks for today.
            }
        }
        JsonArray items = new JsonArray();
        for (int i = 0; i < SLOT_COUNT; i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("start", from.plusMinutes((long) i * SLOT_MINUTES).toInstant().toString());
            slot.addProperty("end", from.plusMinutes((long) (i + 1) * SLOT_MINUTES).toInstant().toString());
            slot.addProperty("available", true);
            items.add(slot);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        return page;
    }

    // endregion

    // region pricing

    /**
     * The order the request's items make: each line gets the menu's names and unit price, each chosen
     * option its price; the tip and the user's award adjustments are applied, then the menu's taxes.
     */
    JsonObject price(JsonObject request, String locationId, JsonObject into, JsonObject user) {
        String scenario = str(request, "scenario");
        JsonArray items = new JsonArray();
        double cost = 0;
        Map<String, double[]> taxes = new LinkedHashMap<>();
        JsonArray requested = request.has("items") && request.get("items").isJsonArray()
                ? request.getAsJsonArray("items") : new JsonArray();
        if (into != null) {
            for (JsonElement e : into.getAsJsonArray("items")) items.add(e);
            cost = into.getAsJsonObject("total").get("cost").getAsDouble();
            into.getAsJsonObject("total").getAsJsonArray("taxes").forEach(t -> taxes.put(
                    str(t.getAsJsonObject(), "name"), new double[]{t.getAsJsonObject().get("amount").getAsDouble(),
                            t.getAsJsonObject().get("inclusive").getAsBoolean() ? 1 : 0}));
        }
        for (JsonElement e : requested) {
            JsonObject line = pricedLine(e.getAsJsonObject());
            items.add(line);
            double lineTotal = lineTotal(line);
            cost += lineTotal;
            JsonObject product = product(str(line, "categoryId"), str(line, "productId"));
            for (JsonObject tax : taxesFor(product, str(line, "categoryId"), scenario)) {
                boolean inclusive = tax.get("inclusive").getAsBoolean();
                double rate = tax.get("rate").getAsDouble();
                double amount = inclusive ? lineTotal - lineTotal / (1 + rate) : lineTotal * rate;
                double[] sum = taxes.computeIfAbsent(str(tax, "title"), k -> new double[]{0, inclusive ? 1 : 0});
                sum[0] += amount;
            }
        }
        JsonObject order = into != null ? into : new JsonObject();
        order.addProperty("scenario", scenario);
        order.addProperty("locationId", locationId);
        order.addProperty("currencyCode", str(menu, "currency"));
        order.add("items", items);
        JsonArray adjustments = new JsonArray();
        double tips = 0;
        double discounts = 0;
        if (request.has("adjustments") && request.get("adjustments").isJsonArray()) {
            for (JsonElement e : request.getAsJsonArray("adjustments")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject adjustment = new JsonObject();
                adjustment.addProperty("id", backend.newId());
                adjustment.addProperty("type", str(a, "type"));
                double value = a.has("value") && !a.get("value").isJsonNull() ? a.get("value").getAsDouble() : 0;
                if ("TIP".equals(str(a, "type"))) {
                    if (value < 0) throw new ApiError(400, "E-ORD-0400", "A tip can't be negative");
                    tips += value;
                    adjustment.addProperty("description", "Tip");
                    if (user != null) adjustment.add("userId", user.get("_id"));
                } else if ("DISCOUNT".equals(str(a, "type"))) {
                    // One of the user's awards, at most as many units as it offers on these items.
                    JsonObject offer = user == null ? null : awardOffer(LoyaltyRoutes.of(backend).award(user, str(a, "awardId")), cost);
                    int quantity = a.has("quantity") && !a.get("quantity").isJsonNull() ? a.get("quantity").getAsInt() : 1;
                    if (offer == null || quantity < 1 || quantity > offer.get("quantity").getAsInt()) {
                        throw new ApiError(422, "E-ORD-0422", "Award " + str(a, "awardId") + " can't be applied");
                    }
                    value = offer.get("value").getAsDouble();
                    discounts -= value * quantity;
                    adjustment.add("awardId", offer.get("awardId"));
                    adjustment.add("description", offer.get("description"));
                    adjustment.addProperty("quantity", quantity);
                }
                adjustment.addProperty("value", value);
                adjustments.add(adjustment);
            }
        }
        order.add("adjustments", adjustments);
        double exclusiveTax = 0;
        JsonArray taxParts = new JsonArray();
        for (Map.Entry<String, double[]> t : taxes.entrySet()) {
            JsonObject part = new JsonObject();
            part.addProperty("name", t.getKey());
            part.addProperty("amount", round(t.getValue()[0]));
            part.addProperty("inclusive", t.getValue()[1] == 1);
            taxParts.add(part);
            if (t.getValue()[1] == 0) exclusiveTax += t.getValue()[0];
        }
        double total = round(cost + exclusiveTax - discounts + tips);
        JsonObject totals = new JsonObject();
        totals.addProperty("cost", round(cost));
        totals.addProperty("discounts", round(discounts));
        totals.addProperty("charges", 0.0);
        totals.add("taxes", taxParts);
        totals.addProperty("tips", round(tips));
        totals.addProperty("total", total);
        double paid = order.has("payments") ? sum(order.getAsJsonArray("payments"), "amount") : 0;
        totals.addProperty("payments", round(paid));
        totals.addProperty("balance", round(total - paid));
        order.add("total", totals);
        return order;
    }

    /** The priced basket with the discounts that the user's awards offer on its items (none to a guest). */
    private JsonObject offerAwards(JsonObject basket, JsonObject user) {
        JsonArray available = new JsonArray();
        double cost = basket.getAsJsonObject("total").get("cost").getAsDouble();
        if (user != null) {
            for (JsonObject award : LoyaltyRoutes.of(backend).awardsOf(user).values()) {
                JsonObject offer = awardOffer(award, cost);
                if (offer != null) available.add(offer);
            }
        }
        basket.add("availableAdjustments", available);
        return basket;
    }

    /**
     * What an award takes off items of this cost, as a discount adjustment: a unit for each redemption its points
     * make, a unit worth a penny over the award's maximum point cash value (as the app reckons a pseudo-currency's
     * cash value), no more units than the cost takes; null when it takes nothing. Only a pseudo-currency is worth
     * money here: a stamp card's reward is an item, not a sum.
     */
    private static JsonObject awardOffer(JsonObject award, double cost) {
        if (!"PSEUDO_CURRENCY".equals(str(award, "template"))) return null;
        JsonObject points = award.getAsJsonObject("points");
        int redemption = Math.max(1, points.get("redemption").getAsInt());
        double unit = 0.01 / (award.has("maximumPointCashValue") ? award.get("maximumPointCashValue").getAsDouble() : 1);
        int quantity = (int) Math.min(points.get("available").getAsInt() / redemption, Math.floor(cost / unit + 1e-9));
        if (quantity < 1) return null;
        JsonObject offer = new JsonObject();
        offer.add("id", award.get("_id"));
        offer.addProperty("type", "DISCOUNT");
        offer.add("awardId", award.get("_id"));
        offer.add("description", award.get("title"));
        offer.addProperty("quantity", quantity);
        offer.addProperty("value", -unit);
        return offer;
    }

    private JsonObject pricedLine(JsonObject item) {
        String categoryId = str(item, "categoryId");
        String productId = str(item, "productId");
        JsonObject category = category(categoryId);
        JsonObject product = product(categoryId, productId);
        if (product == null || !bool(product, "available", true)) {
            throw new ApiError(422, "E-ORD-0404", "Product " + productId + " is not available");
        }
        int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
        if (quantity < 1) throw new ApiError(400, "E-ORD-0400", "Quantity must be at least 1");
        JsonObject line = new JsonObject();
        line.addProperty("id", backend.newId());
        line.addProperty("categoryId", categoryId);
        line.addProperty("categoryName", str(category, "title"));
        line.addProperty("productId", productId);
        line.addProperty("productName", str(product, "title"));
        line.addProperty("cost", product.get("price").getAsDouble());
        line.addProperty("quantity", quantity);
        line.addProperty("note", str(item, "note"));
        line.add("modifiers", pricedModifiers(category, product, item));
        // The users who claimed the line for their share (ClaimRoutes): none yet.
        line.add("isClaimedBy", new JsonArray());
        return line;
    }

    /**
     * Each chosen option priced from its modifier; a modifier's choice must stay within its min and
     * max, and a required modifier must be chosen.
     */
    private JsonArray pricedModifiers(JsonObject category, JsonObject product, JsonObject item) {
        Map<String, JsonObject> chosen = new LinkedHashMap<>();
        if (item.has("modifiers") && item.get("modifiers").isJsonArray()) {
            for (JsonElement e : item.getAsJsonArray("modifiers")) chosen.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        JsonArray priced = new JsonArray();
        for (String modifierId : strings(product, "modifiers")) {
            JsonObject modifier = modifier(category, modifierId);
            // As the app builds the menu: a modifier its category lacks, or one with nothing to choose, is not offered.
            if (modifier == null || (array(modifier, "options").size() == 0 && array(modifier, "products").size() == 0)) continue;
            JsonObject choice = chosen.remove(modifierId);
            JsonArray options = choice != null && choice.has("options") ? choice.getAsJsonArray("options") : new JsonArray();
            int count = 0;
            JsonArray pricedOptions = new JsonArray();
            for (JsonElement e : options) {
                JsonObject option = e.getAsJsonObject();
                int quantity = option.has("quantity") && !option.get("quantity").isJsonNull() ? option.get("quantity").getAsInt() : 1;
                JsonObject menuOption = option(modifier, str(option, "id"));
                if (menuOption == null) {
                    throw new ApiError(422, "E-ORD-0404", "Option " + str(option, "id") + " is not on the menu");
                }
                JsonObject p = new JsonObject();
                p.addProperty("id", str(option, "id"));
                p.addProperty("name", str(menuOption, "title"));
                p.addProperty("cost", menuOption.get("price").getAsDouble());
                p.addProperty("quantity", quantity);
                pricedOptions.add(p);
                count += quantity;
            }
            int min = modifier.has("minSelect") ? modifier.get("minSelect").getAsInt() : 0;
            int max = modifier.has("maxSelect") ? modifier.get("maxSelect").getAsInt() : 1;
            if (count < min || (max > 0 && count > max)) {
                throw new ApiError(422, "E-ORD-0422", "Choose between " + min + " and " + max + " of " + str(modifier, "title"));
            }
            if (count == 0) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", modifierId);
            m.addProperty("name", str(modifier, "title"));
            m.add("options", pricedOptions);
            priced.add(m);
        }
        if (!chosen.isEmpty()) {
            throw new ApiError(422, "E-ORD-0422", "Modifier " + chosen.keySet().iterator().next() + " is not offered with this product");
        }
        return priced;
    }

    /** An option of the modifier with its title and price; a product option takes the product's. */
    private JsonObject option(JsonObject modifier, String id) {
        for (JsonElement e : array(modifier, "options")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        for (JsonElement e : array(modifier, "products")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                JsonObject product = anyProduct(id);
                if (product == null) return null;
                JsonObject option = new JsonObject();
                option.addProperty("title", str(product, "title"));
                option.add("price", product.get("price"));
                return option;
            }
        }
        return null;
    }

    private List<JsonObject> taxesFor(JsonObject product, String categoryId, String scenario) {
        List<JsonObject> result = new ArrayList<>();
        List<String> ids = strings(product, "taxIds");
        JsonObject rules = menu.getAsJsonObject("options").getAsJsonObject("taxIds");
        for (JsonElement e : array(menu.getAsJsonObject("options"), "taxes")) {
            JsonObject tax = e.getAsJsonObject();
            String id = str(tax, "id");
            JsonObject rule = rules != null && rules.has(id) ? rules.getAsJsonObject(id) : null;
            boolean applies = ids.contains(id)
                    || (rule != null && (strings(rule, "categoryIds").contains(categoryId)
                    || strings(rule, "productIds").contains(str(product, "id"))));
            if (applies && (scenario == null || strings(tax, "applyForScenario").contains(scenario))) result.add(tax);
        }
        return result;
    }

    static double lineTotal(JsonObject line) {
        double unit = line.get("cost").getAsDouble();
        for (JsonElement m : array(line, "modifiers")) {
            for (JsonElement o : array(m.getAsJsonObject(), "options")) {
                JsonObject option = o.getAsJsonObject();
                unit += option.get("cost").getAsDouble() * option.get("quantity").getAsInt();
            }
        }
        return unit * line.get("quantity").getAsInt();
    }

    // endregion

    // region orders

    /** Places an order (or opens a tab): priced, paid by its payment blocks, kept for the user. */
    private JsonObject create(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        String locationId = call.required("locationId");
        LocationRoutes.find(locationId);
        String scenario = str(body, "scenario");
        JsonArray items = array(body, "items");
        if (scenario != null && !"TAB".equals(scenario) && items.size() == 0) throw new ApiError(400, "E-ORD-0400", "An order needs at least one item");
        JsonElement slot = body.get("timeSlot");
        if (slot != null && slot.isJsonObject() && slot.getAsJsonObject().has("start")) {
            Instant start = Instant.parse(slot.getAsJsonObject().get("start").getAsString());
            if (start.isBefore(Instant.now().minus(SLOT_MINUTES, ChronoUnit.MINUTES))) {
                throw new ApiError(422, "E-ORD-0145", "This pickup time is no longer available");
            }
        }
        JsonObject order = price(body, locationId, null, user);
        String id = backend.newId();
        order.addProperty("id", id);
        // The check number the venue calls the order by: the stand-in numbers checks as it numbers orders.
        order.addProperty("checkId", id);
        order.addProperty("primaryUserId", str(user, "_id"));
        // An order ahead is done once placed; tabs and table orders stay open for more items.
        order.addProperty("isOpen", !"PREORDER".equals(scenario));
        if ("TAB".equals(scenario)) TabRoutes.openTab(order, user);
        order.addProperty("createdAt", Backend.now());
        order.addProperty("deliveryLocation", str(body, "deliveryLocation"));
        order.addProperty("note", str(body, "note"));
        order.addProperty("pendingOrderId", str(body, "pendingOrderId"));
        order.addProperty("actionId", backend.newId());
        if (slot != null && slot.isJsonObject()) order.add("timeSlot", slot);
        order.add("payments", pay(order, array(body, "payments"), str(user, "_id")));
        // The points of each award the order takes off are spent.
        for (JsonElement e : array(order, "adjustments")) {
            JsonObject a = e.getAsJsonObject();
            if (!"DISCOUNT".equals(str(a, "type"))) continue;
            JsonObject points = LoyaltyRoutes.of(backend).award(user, str(a, "awardId")).getAsJsonObject("points");
            points.addProperty("available", points.get("available").getAsInt() - a.get("quantity").getAsInt() * Math.max(1, points.get("redemption").getAsInt()));
        }
        reprice(order);
        orders.put(id, order);
        billed(order, user, order.getAsJsonArray("payments"));
        return order;
    }

    /** The bills that the venue's till opened at its tables (seed/bills.json): priced from the menu, open, nothing paid. */
    private void seedBills() {
        for (JsonElement e : Backend.seed("bills.json").getAsJsonArray()) {
            JsonObject bill = e.getAsJsonObject();
            JsonObject order = price(bill, str(bill, "locationId"), null, null);
            String id = backend.newId();
            order.addProperty("id", id);
            order.add("checkId", bill.get("checkId"));
            order.add("deliveryLocation", bill.get("deliveryLocation"));
            order.addProperty("isOpen", true);
            order.addProperty("createdAt", Backend.now());
            order.add("payments", new JsonArray());
            reprice(order);
            orders.put(id, order);
        }
    }

    /**
     * The payer's history gets the payment as ORDER_USER_BILLED, as the history summarises a paid order and opens
     * its details: the order, what was paid, at the order's location.
     */
    void billed(JsonObject order, JsonObject user, JsonArray payments) {
        if (payments.isEmpty()) return;
        double paid = round(sum(payments, "amount"));
        JsonObject about = new JsonObject();
        about.addProperty("id", Long.parseLong(str(order, "id")));
        JsonObject totals = new JsonObject();
        totals.addProperty("payments", paid);
        JsonObject value = new JsonObject();
        value.addProperty("amount", paid);
        value.add("currency", order.get("currencyCode"));
        JsonObject metadata = new JsonObject();
        metadata.add("order", about);
        metadata.add("totals", totals);
        metadata.add("value", value);
        backend.action(user, "ORDER_USER_BILLED", metadata);
        backend.actions.get(backend.actions.size() - 1).getAsJsonObject("context").add("location", place(order));
    }

    /** The order's location as an action's context names it. */
    static JsonObject place(JsonObject order) {
        JsonObject location = LocationRoutes.find(str(order, "locationId"));
        JsonObject where = new JsonObject();
        where.add("id", location.get("_id"));
        where.add("title", location.get("title"));
        return where;
    }

    /** Each payment block becomes a payment; together they may not pay more than the order's total. */
    private JsonArray pay(JsonObject order, JsonArray blocks, String userId) {
        JsonArray payments = new JsonArray();
        double total = order.getAsJsonObject("total").get("total").getAsDouble();
        double paid = 0;
        for (JsonElement e : blocks) {
            JsonObject block = e.getAsJsonObject();
            double amount = block.get("amount").getAsDouble();
            if (amount <= 0) continue;
            // A gift card's number comes in the block's auth, as the app's OrderPaymentBlock sends it.
            JsonObject auth = block.has("auth") && block.get("auth").isJsonObject() ? block.getAsJsonObject("auth") : new JsonObject();
            String number = str(auth, "giftCardNumber");
            if ("GIFT_CARD".equals(str(block, "type")) || number != null) {
                JsonElement balance = number == null ? null : giftCards.get(number);
                if (balance == null) throw new ApiError(404, "E-GC-0404", "This gift card is not valid");
                if (balance.getAsDouble() < amount) throw new ApiError(422, "E-GC-0422", "The gift card balance is too low");
                giftCards.addProperty(number, round(balance.getAsDouble() - amount));
            }
            paid += amount;
            if (paid > total + 0.005) throw new ApiError(422, "E-ORD-0298", "The payment is more than the order's total");
            JsonObject payment = new JsonObject();
            payment.addProperty("id", backend.newId());
            payment.addProperty("userId", userId);
            payment.addProperty("type", str(block, "type"));
            payment.addProperty("amount", amount);
            payment.addProperty("giftCardNumber", number);
            payment.addProperty("completedAt", Backend.now());
            payments.add(payment);
        }
        return payments;
    }

    private void reprice(JsonObject order) {
        JsonObject totals = order.getAsJsonObject("total");
        double paid = sum(order.getAsJsonArray("payments"), "amount");
        totals.addProperty("payments", round(paid));
        totals.addProperty("balance", round(totals.get("total").getAsDouble() - paid));
        PaymentRoutes.split(order);
    }

    private JsonObject addItems(Call call) {
        JsonObject order = ownOrder(call);
        if (!bool(order, "isOpen", false)) throw new ApiError(422, "E-ORD-0021", "This order is closed");
        JsonObject request = new JsonObject();
        request.addProperty("scenario", str(order, "scenario"));
        request.add("items", array(call.body(), "items"));
        price(request, str(order, "locationId"), order, null);
        reprice(order);
        return order;
    }

    /** The order as it would be paid: the asked adjustments (a tip) priced on top. */
    private JsonObject checkout(Call call) {
        JsonObject order = ownOrder(call).deepCopy();
        JsonObject request = new JsonObject();
        request.addProperty("scenario", str(order, "scenario"));
        request.add("adjustments", array(call.body(), "adjustments"));
        JsonObject priced = price(request, str(order, "locationId"), order, call.user());
        reprice(priced);
        return priced;
    }

    private JsonObject list(Call call) {
        String userId = str(call.user(), "_id");
        String isOpen = call.query("isOpen");
        String scenario = call.query("scenario");
        String locationId = call.query("locationId");
        int limit = call.query("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(call.query("limit"));
        List<JsonObject> mine = new ArrayList<>(orders.values());
        java.util.Collections.reverse(mine);
        JsonArray items = new JsonArray();
        for (JsonObject order : mine) {
            if (items.size() >= limit) break;
            if (!userId.equals(str(order, "primaryUserId"))) continue;
            if (isOpen != null && Boolean.parseBoolean(isOpen) != bool(order, "isOpen", false)) continue;
            if (scenario != null && !List.of(scenario.split(",")).contains(str(order, "scenario"))) continue;
            if (locationId != null && !locationId.equals(str(order, "locationId"))) continue;
            items.add(order);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        return page;
    }

    private JsonObject ownOrder(Call call) {
        JsonObject user = call.user();
        JsonObject order = orders.get(call.param("orderId"));
        if (order == null || !str(user, "_id").equals(str(order, "primaryUserId")) && !TabRoutes.hasJoined(order, user)) {
            throw new ApiError(404, "E-ORD-0021", "No order " + call.param("orderId"));
        }
        return order;
    }

    /** A write's operation, pointing at the order; pending until its ETA has passed. */
    JsonObject operation(JsonObject order) {
        JsonObject op = new JsonObject();
        String id = backend.newId();
        op.addProperty("id", id);
        op.addProperty("status", "PENDING");
        op.addProperty("etaMs", OPERATION_ETA_MS);
        readyAt.put(id, System.currentTimeMillis() + OPERATION_ETA_MS);
        op.addProperty("resultId", str(order, "id"));
        op.addProperty("resultHref", "orders/" + str(order, "id"));
        op.addProperty("createdAt", Backend.now());
        op.addProperty("updatedAt", Backend.now());
        operations.put(id, op);
        return op;
    }

    // endregion

    // region menu lookups

    private JsonObject category(String id) {
        for (JsonElement e : array(menu, "categories")) {
            if (String.valueOf(id).equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new ApiError(422, "E-ORD-0404", "Category " + id + " is not on the menu");
    }

    private JsonObject product(String categoryId, String productId) {
        for (JsonElement e : array(category(categoryId), "products")) {
            if (String.valueOf(productId).equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject anyProduct(String productId) {
        for (JsonElement c : array(menu, "categories")) {
            for (JsonElement e : array(c.getAsJsonObject(), "products")) {
                if (productId.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject modifier(JsonObject category, String id) {
        for (JsonElement e : array(category, "modifiers")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    // endregion

    static JsonArray array(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array(o, name)) list.add(e.getAsString());
        return list;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String name, boolean otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsBoolean();
    }

    private static double sum(JsonArray array, String field) {
        double total = 0;
        for (JsonElement e : array) total += e.getAsJsonObject().get(field).getAsDouble();
        return total;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
