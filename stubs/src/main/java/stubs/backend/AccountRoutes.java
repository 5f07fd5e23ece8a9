// Part of the backend stand-in (see Backend): Google sign-in.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * users/google/sso signs in the account of the Google ID token's e-mail, creating it (201) when
 * there is none.
 */
class AccountRoutes implements Routes {

    @Override
    public void register(Backend b) {
        b.route("POST", "users/google/sso", call -> {
            JsonObject claims = claims(call.required("idToken"));
            String email = UserRoutes.str(claims, "email");
            if (email.isEmpty()) throw new ApiError(401, "E-USR-0401", "The Google token names no e-mail");
            JsonObject user = UserRoutes.findUser(b, email);
            boolean created = user == null;
            if (created) {
                user = new JsonObject();
                String id = b.newId();
                user.addProperty("_id", id);
                user.addProperty("firstName", UserRoutes.str(claims, "given_name"));
                user.addProperty("lastName", UserRoutes.str(claims, "family_name"));
                user.addProperty("fullName", UserRoutes.str(claims, "name"));
                user.addProperty("created", Backend.now());
                // Signing in with Google accepts the terms, the data's use among them.
                user.addProperty("hasAgreedToShareData", true);
                user.addProperty("hasPaymentCard", false);
                user.addProperty("hasProfilePhoto", false);
                user.add("favouriteLocations", new JsonArray());
                JsonObject credential = new JsonObject();
                credential.addProperty("_id", b.newId());
                credential.addProperty("id", email);
                credential.addProperty("provider", "GOOGLE");
                credential.addProperty("isPrimary", true);
                credential.addProperty("isVerified", true);
                JsonArray credentials = new JsonArray();
                credentials.add(credential);
                user.add("credentials", credentials);
                user.addProperty("activated", true);
                b.users.put(id, user);
            }
            return new Backend.Status(created ? 201 : 200, b.session(user));
        });
    }

    /** The payload of a JWT (header.payload.signature), as a Google ID token carries its claims. */
    private static JsonObject claims(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) throw new ApiError(401, "E-USR-0401", "The Google token is not valid");
        String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }

}
