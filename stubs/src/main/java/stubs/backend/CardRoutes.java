// Part of the backend stand-in (see Backend): the user's saved payment card.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * A user keeps one card: adding one replaces the last, deleting it leaves none. The payment gateway is a
 * host the stand-in does not rebuild; its setup answers carry fresh ids only.
 */
class CardRoutes implements Routes {

    @Override
    public void register(Backend b) {
        b.route("POST", "cards/setup", call -> {
            call.user();
            JsonObject setup = new JsonObject();
            setup.addProperty("setupIntentId", "seti_" + UUID.randomUUID().toString().replace("-", ""));
            setup.addProperty("setupIntentClientSecret", UUID.randomUUID().toString());
            return setup;
        });
        b.route("POST", "cards", call -> {
            JsonObject user = call.user();
            if (call.field("last4") == null && call.field("token") == null) {
                // Only the card type: a client token for the gateway's card form.
                JsonObject token = new JsonObject();
                token.addProperty("clientToken", UUID.randomUUID().toString());
                return token;
            }
            JsonObject card = call.body().deepCopy();
            // The server keeps the expiry as MM/YY, whatever form the card entry sent it in.
            if (call.field("expires") != null) card.addProperty("expires", call.field("expires").replaceAll("^(\\d{2})/?(\\d{2})$", "$1/$2"));
            // A card whose buyer passed the provider's verification (3DS) when it was added needs none to pay.
            card.addProperty("verified", call.field("token") != null);
            // The server names the method a card pays by; one entered as a card is a CARD.
            if (call.field("methodType") == null) card.addProperty("methodType", "CARD");
            card.remove("token");
            card.addProperty("_id", b.newId());
            card.add("userId", user.get("_id"));
            card.addProperty("created", Backend.now());
            card.addProperty("updated", Backend.now());
            user.add("card", card);
            user.addProperty("hasPaymentCard", true);
            b.action(user, "CARD_CREATED", card);
            return card;
        });
        b.route("DELETE", "cards/{id}", call -> {
            JsonObject user = call.user();
            JsonObject card = user.has("card") && user.get("card").isJsonObject() ? user.getAsJsonObject("card") : null;
            if (card == null || !card.get("_id").getAsString().equals(call.param("id"))) {
                throw new ApiError(404, "E-CRD-0404", "No such card");
            }
            user.remove("card");
            user.addProperty("hasPaymentCard", false);
            b.action(user, "CARD_DELETED", card);
            return null;
        });
        b.route("GET", "users/{id}/activeCard", call -> {
            JsonObject user = call.user();
            if (!user.has("card") || !user.get("card").isJsonObject()) throw new ApiError(404, "E-CRD-0404", "No saved card");
            return user.get("card");
        });
    }
}
