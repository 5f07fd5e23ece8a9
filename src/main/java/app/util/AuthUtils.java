/*
 * Builds HTTP Basic credentials and a one-entry Authorization header map for request calls.
 */
package app.util;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public class AuthUtils {

    public static String basicCredentials(String username, String password) {
        String credentials = username + ":" + password;
        // The bytes use the platform default charset, which is UTF-8 on Android. NO_WRAP keeps the
        // Base64 text on one line, since a line break would split the header value.
        String encodedCredentials = android.util.Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        return "Basic " + encodedCredentials;
    }

    public static Map<String, String> authorizationHeader(String authorizationValue) {
        Map<String, String> header = new HashMap<>(1);
        header.put("Authorization", authorizationValue);
        return header;
    }
}
