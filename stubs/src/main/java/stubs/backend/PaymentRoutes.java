// Part of the backend stand-in (see Backend): the bill's endpoints (paying, splitting and leaving a tab's
// order). Not the real backend.
package stubs.backend;

import static stubs.backend.OrderRoutes.array;
import static stubs.backend.OrderRoutes.round;
import static stubs.backend.OrderRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Pays the orders that OrderRoutes keeps: payment blocks (saved card, Google Pay, gift card) for
 * claimed items, a number of splits or an amount, tips as adjustments. A saved card (CardRoutes) that
 * was not verified when it was added needs a 3DS challenge's result (E-ORD-0354); paying more than the balance is
 * refused with the excess (E-ORD-0298). A paid-off order closes.
 */
class PaymentRoutes implements Routes {

    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("PUT", "orders/{orderId}", call -> {
            JsonObject order = order(call);
            JsonObject body = call.body();
            if (body.has("payments") || body.has("adjustments")) pay(order, body, call.user());
            else update(order, body, call.user());
            return orders().operation(order);
        });
        b.route("DELETE", "orders/{orderId}/users", call -> {
            JsonObject order = order(call);
            JsonObject user = orderUser(order, str(call.user(), "_id"));
            if (user != null) {
                // Leaving gives up the user's claims.
                user.addProperty("hasLeft", true);
                user.add("claimedItemIds", new JsonArray());
                for (JsonElement e : array(order, "items")) {
                    JsonArray by = new JsonArray();
                    for (JsonElement u : array(e.getAsJsonObject(), "isClaimedBy")) if (!u.getAsString().equals(str(user, "userId"))) by.add(u);
                    e.getAsJsonObject().add("isClaimedBy", by);
                }
            }
            return orders().operation(order);
        });
    }

    private OrderRoutes orders() {
        return OrderRoutes.of(backend);
    }

    /** The order, for its primary user or a user at its table who has not left. */
    private JsonObject order(Call call) {
        String userId = str(call.user(), "_id");
        JsonObject order = orders().orders.get(call.param("orderId"));
        JsonObject user = order == null ? null : orderUser(order, userId);
        boolean member = order != null && (userId.equals(str(order, "primaryUserId")) || user != null && !OrderRoutes.bool(user, "hasLeft", false));
        if (!member) throw new ApiError(404, "E-ORD-0021", "No order " + call.param("orderId"));
        return order;
    }

    static JsonObject orderUser(JsonObject order, String userId) {
        for (JsonElement e : array(order, "users")) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Opens or closes the order, moves it to a table, or sets the number of splits its balance is paid in. Closing an
     * open order settles what is left to pay with the closing user's saved card.
     */
    private void update(JsonObject order, JsonObject body, JsonObject user) {
        if (body.has("isOpen") && !body.get("isOpen").isJsonNull()) {
            double balance = order.getAsJsonObject("total").get("balance").getAsDouble();
            if (!body.get("isOpen").getAsBoolean() && OrderRoutes.bool(order, "isOpen", false) && balance > 0.005) {
                JsonObject settle = new JsonObject();
                settle.addProperty("type", "CARD_ON_FILE");
                settle.addProperty("amount", balance);
                JsonObject payments = new JsonObject();
                payments.add("payments", new JsonArray());
                payments.getAsJsonArray("payments").add(settle);
                pay(order, payments, user);
            }
            order.addProperty("isOpen", body.get("isOpen").getAsBoolean());
        }
        if (body.has("deliveryLocation") && !body.get("deliveryLocation").isJsonNull()) order.add("deliveryLocation", body.get("deliveryLocation"));
        if (body.has("splitNumber") && !body.get("splitNumber").isJsonNull()) {
            int splits = body.get("splitNumber").getAsInt();
            if (splits < 1) throw new ApiError(400, "E-ORD-0400", "At least one split is needed");
            order.addProperty("splitNumber", splits);
            split(order);
        }
    }

    /** The share of the balance that each split of the order pays: one split until a number is set. */
    static void split(JsonObject order) {
        int splits = order.has("splitNumber") ? order.get("splitNumber").getAsInt() : 1;
        JsonObject split = new JsonObject();
        split.addProperty("splitsToPay", splits);
        split.addProperty("splits", splits);
        double balance = order.getAsJsonObject("total").get("balance").getAsDouble();
        split.addProperty("total", round(balance / splits));
        split.addProperty("cost", round(balance / splits));
        order.add("splitTotal", split);
    }

    private void pay(JsonObject order, JsonObject body, JsonObject user) {
        String userId = str(user, "_id");
        if (!OrderRoutes.bool(order, "isOpen", false)) throw closed();
        JsonObject totals = order.getAsJsonObject("total");
        double tips = 0;
        for (JsonElement e : array(body, "adjustments")) {
            JsonObject a = e.getAsJsonObject();
            if ("TIP".equals(str(a, "type")) && a.has("value")) tips += a.get("value").getAsDouble();
        }
        double balance = round(totals.get("balance").getAsDouble() + tips);
        double paying = 0;
        for (JsonElement e : array(body, "payments")) paying += e.getAsJsonObject().get("amount").getAsDouble();
        if (paying > balance + 0.005) {
            JsonObject data = new JsonObject();
            data.addProperty("paymentError", round(balance - paying));
            data.addProperty("balanceBefore", balance);
            throw new ApiError(422, "E-ORD-0298", "The payment is more than the amount due", data);
        }
        JsonArray payments = new JsonArray();
        for (JsonElement e : array(body, "payments")) {
            JsonObject block = e.getAsJsonObject();
            double amount = block.get("amount").getAsDouble();
            if (amount <= 0) continue;
            JsonObject auth = block.has("auth") && block.get("auth").isJsonObject() ? block.getAsJsonObject("auth") : new JsonObject();
            String type = str(block, "type");
            if ("GIFT_CARD".equals(type)) {
                String number = str(auth, "giftCardNumber");
                JsonElement left = number == null ? null : orders().giftCards.get(number);
                if (left == null) throw new ApiError(404, "E-GC-0404", "This gift card is not valid");
                if (left.getAsDouble() < amount - 0.005) throw new ApiError(422, "E-GC-0422", "The gift card balance is too low");
                orders().giftCards.addProperty(number, round(left.getAsDouble() - amount));
            } else if ("GOOGLEPAY".equals(type)) {
                // Any nonce that is present is accepted here and nothing is charged, whereas a
                // real Google Pay token is passed to a payment processor, which can decline it.
                if (str(auth, "nonce") == null) throw new ApiError(422, "E-ORD-0400", "Google Pay sent no payment token");
            } else {
                JsonObject card = user.has("card") && user.get("card").isJsonObject() ? user.getAsJsonObject("card") : null;
                if (card == null) throw new ApiError(422, "E-CRD-0404", "Add a card to pay");
                // A buyer's verification token is no challenge: the bank asks for one (a 3DS result) to pay with such a card.
                JsonObject threeDs = auth.has("threeDSecureData") && auth.get("threeDSecureData").isJsonObject() ? auth.getAsJsonObject("threeDSecureData") : new JsonObject();
                boolean challenged = threeDs.has("transactionReference") || threeDs.has("challenge") || threeDs.has("paymentIntentId");
                if (!OrderRoutes.bool(card, "verified", false) && !challenged) {
                    JsonObject data = new JsonObject();
                    data.addProperty("orderId", str(order, "id"));
                    data.addProperty("amount", amount);
                    data.addProperty("cardId", str(card, "_id"));
                    throw new ApiError(422, "E-ORD-0354", "Your bank asks you to confirm this payment", data);
                }
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("id", backend.newId());
            payment.addProperty("userId", userId);
            payment.addProperty("type", type);
            payment.addProperty("amount", amount);
            payment.add("itemIds", array(block, "itemIds"));
            payment.addProperty("completedAt", Backend.now());
            payments.add(payment);
        }
        if (tips > 0) {
            JsonArray adjustments = array(order, "adjustments");
            JsonObject tip = new JsonObject();
            tip.addProperty("id", backend.newId());
            tip.addProperty("type", "TIP");
            tip.addProperty("description", "Tip");
            tip.addProperty("userId", userId);
            tip.addProperty("value", round(tips));
            tip.addProperty("quantity", 1);
            if (payments.size() > 0) tip.addProperty("paymentId", str(payments.get(0).getAsJsonObject(), "id"));
            adjustments.add(tip);
            order.add("adjustments", adjustments);
            totals.addProperty("tips", round(totals.get("tips").getAsDouble() + tips));
            totals.addProperty("total", round(totals.get("total").getAsDouble() + tips));
        }
        JsonArray all = array(order, "payments");
        all.addAll(payments);
        order.add("payments", all);
        double paid = 0;
        for (JsonElement p : all) paid += p.getAsJsonObject().get("amount").getAsDouble();
        totals.addProperty("payments", round(paid));
        totals.addProperty("balance", round(totals.get("total").getAsDouble() - paid));
        if (totals.get("balance").getAsDouble() <= 0.005) order.addProperty("isOpen", false);
        split(order);
        orders().billed(order, user, payments);
    }

    private static ApiError closed() {
        return new ApiError(422, "E-ORD-0021", "This order is closed");
    }
}
