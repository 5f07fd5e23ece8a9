// Part of the backend stand-in (see Backend): users, sessions and credentials.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;

/**
 * Sign-up with an activation code, login with the password (and a code when one was asked for),
 * password reset, credentials, profile updates, delete and logout, the member's Google Wallet pass.
 */
class UserRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PRIVATE = {"password", "activated", "photo"};
    /** The issuer that the stand-in's Wallet passes name. */
    private static final String WALLET_ISSUER = "tenant-stand-in";
    private KeyPair walletKey;

    @Override
    public void register(Backend b) {
        b.route("POST", "users", call -> register(b, call));
        b.route("POST", "users/activate", call -> {
            String id = call.required("id");
            JsonObject user = findUser(b, id);
            String to = user == null ? id : primary(user);
            if (call.field("token") == null) {
                // Resend: a new code for an account that is not active yet.
                if (user != null && !user.get("activated").getAsBoolean()) {
                    b.send(to, "Activation code", code());
                    b.action(user, "USER_ACTIVATION_RESENT", null);
                }
                return null;
            }
            if (user == null || !call.field("token").equals(b.lastCode(to))) {
                throw new ApiError(422, "E-USR-0422", "The activation code is not valid");
            }
            user.addProperty("activated", true);
            credential(user, to).addProperty("isVerified", true);
            b.action(user, "USER_ACTIVATED", null);
            return b.session(user);
        });
        b.route("POST", "users/login", call -> login(b, call));
        b.route("POST", "users/reset", call -> {
            String credential = call.required("id");
            JsonObject user = findUser(b, credential);
            if (call.field("resettoken") == null) {
                if (user != null) b.send(credential, "Password reset code", code());
                return null;
            }
            if (user == null || !call.field("resettoken").equals(b.lastCode(credential))) {
                throw new ApiError(422, "E-USR-0422", "The reset code is not valid");
            }
            user.addProperty("password", call.required("password"));
            user.addProperty("activated", true);
            return b.session(user);
        });
        b.route("GET", "users/{id}", call -> view(own(call)));
        b.route("POST", "users/{id}/loyalty", call -> view(own(call)));
        b.route("PUT", "users/{id}", call -> {
            JsonObject user = own(call);
            JsonObject body = call.body();
            for (String field : new String[]{"firstName", "lastName", "birthdate", "extended", "defaultTip",
                    "favouriteLocations", "hasAgreedToReceiveMarketing", "hasAgreedToShareData",
                    "phoneNumberLastUsedToOrder", "gcmDeviceToken"}) {
                if (body.has(field)) user.add(field, body.get(field));
            }
            for (String flag : new String[]{"hasAgreedToReceiveMarketing", "hasAgreedToShareData"}) {
                if (call.query(flag) != null) user.addProperty(flag, Boolean.parseBoolean(call.query(flag)));
            }
            if (body.has("photo")) {
                // The avatar, a base64 image, is kept with the user; the app reads only that there is one.
                user.add("photo", body.get("photo"));
                user.addProperty("hasProfilePhoto", true);
            }
            user.addProperty("fullName", (str(user, "firstName") + " " + str(user, "lastName")).trim());
            b.action(user, "USER_CHANGED", null);
            return view(user);
        });
        b.route("DELETE", "users/{id}", call -> {
            JsonObject user = own(call);
            String id = user.get("_id").getAsString();
            b.users.remove(id);
            b.sessions.values().removeIf(id::equals);
            return null;
        });
        b.route("GET", "users/{id}/logout", call -> {
            own(call);
            b.sessions.remove(call.header("x-auth-token"));
            return null;
        });
        b.route("POST", "users/{id}/wallets/google", call -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", walletPass(own(call)));
            return token;
        });
        b.route("POST", "credentials", call -> {
            JsonObject user = call.user();
            String id = call.required("id");
            if (findUser(b, id) != null) throw new ApiError(409, "E-USR-0409", "This credential is already in use");
            JsonObject credential = newCredential(b, id, call.required("provider"), false);
            boolean skip = call.body().has("skipVerification") && call.body().get("skipVerification").getAsBoolean();
            credential.addProperty("isVerified", skip);
            user.getAsJsonArray("credentials").add(credential);
            if (!skip) b.send(id, "Verification code", code());
            return credential;
        });
        b.route("POST", "credentials/{id}/verification", call -> {
            JsonObject user = call.user();
            for (JsonElement e : user.getAsJsonArray("credentials")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("_id").getAsString().equals(call.param("id"))) {
                    if (!call.required("verificationCode").equals(b.lastCode(c.get("id").getAsString()))) {
                        throw new ApiError(422, "E-USR-0422", "The verification code is not valid");
                    }
                    c.addProperty("isVerified", true);
                    b.action(user, "CREDENTIAL_VERIFIED", c);
                    return null;
                }
            }
            throw new ApiError(404, "E-USR-0404", "No such credential");
        });
    }

    private JsonObject register(Backend b, Call call) {
        JsonObject body = call.body();
        JsonArray credentials = body.getAsJsonArray("credentials");
        if (credentials == null || credentials.isEmpty()) throw new ApiError(400, "E-400", "credentials are required");
        JsonObject first = credentials.get(0).getAsJsonObject();
        String login = first.get("id").getAsString();
        String password = first.has("token") ? first.get("token").getAsString() : null;
        if (password == null || password.length() < 6) {
            throw new ApiError(422, "UnprocessableEntity", "The password must have at least 6 characters");
        }
        for (JsonElement e : credentials) {
            JsonObject existing = findUser(b, e.getAsJsonObject().get("id").getAsString());
            if (existing != null && !existing.get("activated").getAsBoolean()) {
                throw new ApiError(409, "E-USR-0409", "This account is pending activation");
            }
            if (existing != null) {
                throw new ApiError(409, "E-USR-0409", "An account with this credential already exists");
            }
        }
        JsonObject user = new JsonObject();
        String id = b.newId();
        user.addProperty("_id", id);
        user.addProperty("firstName", str(body, "firstName"));
        user.addProperty("lastName", str(body, "lastName"));
        user.addProperty("fullName", (str(body, "firstName") + " " + str(body, "lastName")).trim());
        user.add("birthdate", body.get("birthdate"));
        user.addProperty("hasAgreedToShareData", body.has("hasAgreedToShareData") && body.get("hasAgreedToShareData").getAsBoolean());
        user.addProperty("hasAgreedToReceiveMarketing", body.has("hasAgreedToReceiveMarketing") && body.get("hasAgreedToReceiveMarketing").getAsBoolean());
        user.addProperty("hasPaymentCard", false);
        user.addProperty("hasProfilePhoto", false);
        user.add("favouriteLocations", new JsonArray());
        JsonArray own = new JsonArray();
        for (int i = 0; i < credentials.size(); i++) {
            JsonObject c = credentials.get(i).getAsJsonObject();
            JsonObject credential = newCredential(b, c.get("id").getAsString(), str(c, "provider"), i == 0);
            own.add(credential);
        }
        user.add("credentials", own);
        user.addProperty("password", password);
        user.addProperty("activated", false);
        b.users.put(id, user);
        b.send(login, "Activation code", code());
        JsonObject created = new JsonObject();
        created.add("provider", own.get(0).getAsJsonObject().get("provider"));
        b.action(user, "USER_CREATED", created);
        JsonObject response = new JsonObject();
        for (String field : new String[]{"_id", "firstName", "lastName", "fullName"}) response.add(field, user.get(field));
        return response;
    }

    private JsonObject login(Backend b, Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null) {
            // Passwordless: a one-time code is sent to the credential.
            JsonObject user = findUser(b, call.required("id"));
            if (user != null) b.send(call.field("id"), "Login code", code());
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(authorization.replaceFirst("^Basic ", "")), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        String login = pair.substring(0, Math.max(colon, 0));
        String password = pair.substring(colon + 1);
        JsonObject user = findUser(b, login);
        if (user == null || !password.equals(str(user, "password"))) {
            throw new ApiError(401, "InvalidCredentials", "Invalid credentials");
        }
        if (call.field("token") != null && !call.field("token").equals(b.lastCode(login))) {
            throw new ApiError(401, "InvalidCredentials", "The login code is not valid");
        }
        if (!user.get("activated").getAsBoolean()) {
            throw new ApiError(403, "E-USR-0403", "This account is pending activation");
        }
        return b.session(user);
    }

    /**
     * Google Wallet's "save to wallet" JWT of the member's loyalty pass, its barcode the member id as the app's own
     * barcode shows it, signed (RS256) with the stand-in's own issuer key, made once.
     */
    private String walletPass(JsonObject user) throws Exception {
        // The key pair is generated in this process and is registered with no Google issuer
        // account, and the issuer named is not a service account, so Google Wallet would refuse
        // this JWT's signature; only something that checks the JWT's format or claims can use it.
        if (walletKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            walletKey = generator.generateKeyPair();
        }
        String id = user.get("_id").getAsString();
        JsonObject pass = new JsonObject();
        pass.addProperty("id", WALLET_ISSUER + "." + id);
        pass.addProperty("classId", WALLET_ISSUER + ".member");
        pass.addProperty("state", "ACTIVE");
        pass.addProperty("accountId", id);
        pass.add("accountName", user.get("fullName"));
        JsonObject barcode = new JsonObject();
        barcode.addProperty("type", "QR_CODE");
        barcode.addProperty("value", id);
        pass.add("barcode", barcode);
        JsonArray passes = new JsonArray();
        passes.add(pass);
        JsonObject payload = new JsonObject();
        payload.add("loyaltyObjects", passes);
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", WALLET_ISSUER);
        claims.addProperty("aud", "google");
        claims.addProperty("typ", "savetowallet");
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.add("payload", payload);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String signed = base64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initSign(walletKey.getPrivate());
        rsa.update(signed.getBytes(StandardCharsets.UTF_8));
        return signed + "." + base64.encodeToString(rsa.sign());
    }

    /** The user named by the path, who must be the one signed in. */
    private static JsonObject own(Call call) {
        JsonObject user = call.user();
        if (!user.get("_id").getAsString().equals(call.param("id"))) {
            throw new ApiError(403, "E-USR-0403", "Not allowed");
        }
        return user;
    }

    /** The user with this id or credential. */
    static JsonObject findUser(Backend b, String idOrCredential) {
        if (b.users.containsKey(idOrCredential)) return b.users.get(idOrCredential);
        for (JsonObject user : b.users.values()) {
            for (JsonElement c : user.getAsJsonArray("credentials")) {
                if (c.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(idOrCredential)) return user;
            }
        }
        return null;
    }

    /** The user as the app sees it: no password. */
    static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String field : PRIVATE) copy.remove(field);
        return copy;
    }

    private static JsonObject newCredential(Backend b, String id, String provider, boolean primary) {
        JsonObject credential = new JsonObject();
        credential.addProperty("_id", b.newId());
        credential.addProperty("id", id);
        credential.addProperty("provider", provider != null ? provider : (id.contains("@") ? "EMAIL" : "MOBILE"));
        credential.addProperty("isPrimary", primary);
        credential.addProperty("isVerified", false);
        return credential;
    }

    private static JsonObject credential(JsonObject user, String id) {
        for (JsonElement c : user.getAsJsonArray("credentials")) {
            if (c.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) return c.getAsJsonObject();
        }
        return user.getAsJsonArray("credentials").get(0).getAsJsonObject();
    }

    private static String primary(JsonObject user) {
        return user.getAsJsonArray("credentials").get(0).getAsJsonObject().get("id").getAsString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String code() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }
}
