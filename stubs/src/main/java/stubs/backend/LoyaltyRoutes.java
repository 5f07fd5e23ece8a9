// Part of the backend stand-in (see Backend): awards and points, vouchers, referrals, physical stamps,
// loyalty balance, causes and gifts, and the files that content pages link to.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

/**
 * Each user gets their own copy of the seeded awards and earns or spends their points: a voucher or a
 * stamp adds points, redeeming takes them, a gift to a cause takes points. Stamp imprints are RSA
 * encrypted by the app with the key of a nonce the stand-in handed out; each nonce works once, for 120 s.
 */
class LoyaltyRoutes implements Routes {

    private static final Map<Backend, LoyaltyRoutes> INSTANCES = new WeakHashMap<>();

    private final JsonArray templates = Backend.seed("awards.json").getAsJsonArray();
    private final JsonObject vouchers = Backend.seed("vouchers.json").getAsJsonObject();
    private final JsonArray causes = Backend.seed("causes.json").getAsJsonArray();
    /** Awards by user id, by award id. */
    private final Map<String, Map<String, JsonObject>> awards = new HashMap<>();
    private final Set<String> redeemedVouchers = new HashSet<>();
    private final Map<String, JsonObject> referrals = new LinkedHashMap<>();
    /** Unused stamp nonces and when each was handed out; one works once, within NONCE_VALID_MS. */
    private final Map<String, Long> nonces = new HashMap<>();
    private static final long NONCE_VALID_MS = 120_000;
    private final KeyPair keys;
    private static final SecureRandom RANDOM = new SecureRandom();

    LoyaltyRoutes() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register(Backend b) {
        INSTANCES.put(b, this);
        b.route("GET", "awards", call -> {
            JsonObject response = new JsonObject();
            JsonArray items = new JsonArray();
            awardsOf(call.user()).values().forEach(items::add);
            response.add("items", items);
            return response;
        });
        b.route("PUT", "awards/{awardId}", call -> {
            JsonObject user = call.user();
            JsonObject award = award(user, call.param("awardId"));
            JsonObject points = award.getAsJsonObject("points");
            int value = call.body().has("valueToRedeem") ? call.body().get("valueToRedeem").getAsInt()
                    : points.get("redemption").getAsInt();
            if (value <= 0 || value > points.get("available").getAsInt()) {
                throw new ApiError(422, "E-AWD-0422", "Not enough points to redeem this award");
            }
            points.addProperty("available", points.get("available").getAsInt() - value);
            b.action(user, "REDEEM_PERK", award);
            return null;
        });
        b.route("GET", "loyalty/balance", call -> {
            int balance = 0;
            for (JsonObject award : awardsOf(call.user()).values()) {
                if (call.query("balanceId") == null || call.query("balanceId").equals(award.get("_id").getAsString())) {
                    balance += award.getAsJsonObject("points").get("available").getAsInt();
                }
            }
            JsonObject response = new JsonObject();
            response.addProperty("balance", balance);
            response.addProperty("type", "POINTS");
            return response;
        });
        b.route("POST", "vouchers/redemption", call -> {
            JsonObject user = call.user();
            String code = call.required("code").toUpperCase();
            JsonObject voucher = vouchers.has(code) ? vouchers.getAsJsonObject(code) : null;
            if (voucher == null) throw new ApiError(404, "E-VOU-0404", "This voucher code is not valid");
            if (!redeemedVouchers.add(user.get("_id").getAsString() + "/" + code)) {
                throw new ApiError(409, "E-VOU-0409", "You have already used this voucher");
            }
            earn(award(user, voucher.get("award").getAsString()), voucher.get("points").getAsInt());
            b.action(user, "VOUCHER_REDEEMED", voucher);
            JsonObject response = new JsonObject();
            response.addProperty("_id", b.newId());
            response.add("userId", user.get("_id"));
            response.addProperty("voucherId", code);
            response.addProperty("dateRedeemed", Backend.now());
            return response;
        });
        b.route("POST", "referals", call -> {
            JsonObject user = call.user();
            JsonObject referral = new JsonObject();
            referral.addProperty("_id", b.newId());
            // The app reads the code as a number.
            int code;
            do code = 100_000 + RANDOM.nextInt(900_000); while (referrals.containsKey(String.valueOf(code)));
            referral.addProperty("code", code);
            referral.addProperty("created", Backend.now());
            referral.add("refererId", user.get("_id"));
            referral.addProperty("state", "PENDING");
            referrals.put(referral.get("code").getAsString(), referral);
            return referral;
        });
        b.route("PUT", "referals/{code}", call -> {
            JsonObject user = call.user();
            JsonObject referral = referrals.get(call.param("code").toUpperCase());
            if (referral == null) throw new ApiError(404, "E-REF-0404", "This referral code is not valid");
            if (referral.get("refererId").getAsString().equals(user.get("_id").getAsString())) {
                throw new ApiError(422, "E-REF-0422", "You can't use your own referral code");
            }
            if (!"PENDING".equals(referral.get("state").getAsString())) {
                throw new ApiError(409, "E-REF-0409", "This referral code has already been used");
            }
            referral.addProperty("state", "CLAIMED");
            referral.add("refereeId", user.get("_id"));
            b.action(user, "REFERAL_CLAIMED_REFEREE", referral);
            JsonObject referer = b.users.get(referral.get("refererId").getAsString());
            if (referer != null) b.action(referer, "REFERAL_CLAIMED_REFERER", referral);
            return referral;
        });
        b.route("POST", "stamps/nonces", call -> {
            call.user();
            String nonce = UUID.randomUUID().toString();
            nonces.put(nonce, System.currentTimeMillis());
            JsonObject response = new JsonObject();
            response.addProperty("key", "-----BEGIN RSA PUBLIC KEY-----\n"
                    + Base64.getMimeEncoder().encodeToString(keys.getPublic().getEncoded())
                    + "\n-----END RSA PUBLIC KEY-----");
            response.addProperty("nonce", nonce);
            return response;
        });
        b.route("POST", "stamps/imprints", call -> {
            JsonObject user = call.user();
            JsonObject impression = decrypt(call.required("impression"));
            Long issued = impression.has("nonce") ? nonces.remove(impression.get("nonce").getAsString()) : null;
            if (issued == null || System.currentTimeMillis() - issued > NONCE_VALID_MS) {
                throw new ApiError(422, "E-STP-0422", "This stamp has expired, please try again");
            }
            // The effect: {type: REWARD or REDEEM, awardId, points}.
            JsonObject effect = call.body().has("effect") ? call.body().getAsJsonObject("effect") : new JsonObject();
            if (!effect.has("awardId")) throw new ApiError(400, "E-400", "effect.awardId is required");
            JsonObject award = award(user, effect.get("awardId").getAsString());
            int points = effect.has("points") ? effect.get("points").getAsInt() : 1;
            if (effect.has("type") && "REDEEM".equals(effect.get("type").getAsString())) {
                JsonObject own = award.getAsJsonObject("points");
                int cost = own.get("redemption").getAsInt();
                if (own.get("available").getAsInt() < cost) throw new ApiError(422, "E-STP-0423", "Not enough stamps yet");
                own.addProperty("available", own.get("available").getAsInt() - cost);
                b.action(user, "REWARD_BURNED", award);
            } else {
                earn(award, points);
                b.action(user, "REWARD_EARNED", award);
            }
            JsonObject response = new JsonObject();
            response.add("result", award);
            return response;
        });
        b.route("GET", "documents/{name}", call -> {
            // The files that content pages link to (seed/documents).
            InputStream in = Backend.class.getResourceAsStream("/seed/documents/" + call.param("name"));
            if (in == null) throw new ApiError(404, "E-404", "No document " + call.param("name"));
            try (in) {
                return in.readAllBytes();
            }
        });
        b.route("GET", "causes", call -> {
            JsonObject response = new JsonObject();
            response.add("causes", causes);
            return response;
        });
        b.route("POST", "gifts", call -> {
            JsonObject user = call.user();
            String causeId = call.required("causeId");
            boolean known = false;
            for (JsonElement c : causes) known |= c.getAsJsonObject().get("_id").getAsString().equals(causeId);
            if (!known) throw new ApiError(404, "E-GFT-0404", "No cause " + causeId);
            int value = call.body().get("pointsValue").getAsInt();
            JsonObject points = null;
            for (JsonObject award : awardsOf(user).values()) {
                if (award.get("isDonatable").getAsBoolean()) points = award.getAsJsonObject("points");
            }
            if (points == null || value <= 0 || value > points.get("available").getAsInt()) {
                throw new ApiError(422, "E-GFT-0422", "Not enough points for this gift");
            }
            points.addProperty("available", points.get("available").getAsInt() - value);
            JsonObject gift = new JsonObject();
            gift.addProperty("_id", b.newId());
            gift.addProperty("causeId", causeId);
            gift.add("userId", user.get("_id"));
            gift.addProperty("pointsValue", value);
            gift.addProperty("state", "COMPLETED");
            gift.addProperty("created", Backend.now());
            gift.addProperty("updated", Backend.now());
            b.action(user, "CAUSE_GIFT", gift);
            return gift;
        });
    }

    /** The routes serving this backend, for the orders that take an award off. */
    static LoyaltyRoutes of(Backend backend) {
        return INSTANCES.get(backend);
    }

    Map<String, JsonObject> awardsOf(JsonObject user) {
        return awards.computeIfAbsent(user.get("_id").getAsString(), id -> {
            Map<String, JsonObject> own = new LinkedHashMap<>();
            for (JsonElement e : templates) own.put(e.getAsJsonObject().get("_id").getAsString(), e.getAsJsonObject().deepCopy());
            return own;
        });
    }

    JsonObject award(JsonObject user, String awardId) {
        JsonObject award = awardsOf(user).get(awardId);
        if (award == null) throw new ApiError(404, "E-AWD-0404", "No award " + awardId);
        return award;
    }

    private static void earn(JsonObject award, int points) {
        JsonObject own = award.getAsJsonObject("points");
        own.addProperty("available", Math.min(own.get("max").getAsInt(), own.get("available").getAsInt() + points));
    }

    private JsonObject decrypt(String impression) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(impression));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new ApiError(400, "E-STP-0400", "The stamp could not be read");
        }
    }
}
