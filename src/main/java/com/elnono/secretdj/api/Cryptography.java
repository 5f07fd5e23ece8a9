/*
 * Builds the values the API client signs and logs in with. createPasswordHash turns a password
 * into a lowercase hex SHA-1 string, and createNewSig uses that string's bytes as an HMAC-SHA1 key
 * to sign a Base64 server token, returning URL-encoded Base64. The random generators draw from a
 * fixed alphabet with SecureRandom, and no state is kept between calls.
 */
package com.elnono.secretdj.api;

import android.net.Uri;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Cryptography {

    private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
    private static final int PASSWORD_MAX_LENGTH = 16;
    private static final int SCREEN_NAME_MAX_LENGTH = 16;
    private static final String SHA1_ALGORITHM = "SHA1";
    private final static char[] PERMITTED_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstvuwxyz0123456789".toCharArray();
    final private static char[] HEX = "0123456789abcdef".toCharArray();

    private Cryptography() {
        // static methods only
    }

    /**
     * Each byte becomes two characters, high nibble first: for 0xAB, v is 171, 171 >>> 4 is 10
     * giving 'a', and 171 & 0x0F is 11 giving 'b'.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];

        for (int j = 0; j < bytes.length; j++) {
            // Masking lifts negative bytes into 0–255, so -1 becomes 255 and yields "ff" instead
            // of a negative index into HEX.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX[v >>> 4];
            hexChars[j * 2 + 1] = HEX[v & 0x0F];
        }

        return new String(hexChars);
    }

    public static String createNewSig(String token, String passwordHash) {
        if (token == null) {
            return null;
        }
        byte[] b64Decoded = Base64.decode(token, Base64.DEFAULT);
        try {
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            // The key is the bytes of the hex hash string itself, not the decoded digest.
            SecretKeySpec pwKeySpec = new SecretKeySpec(passwordHash.getBytes(), mac.getAlgorithm());
            mac.init(pwKeySpec);
            byte[] result = mac.doFinal(b64Decoded);
            // Uri.encode escapes the '+', '/' and '=' that Base64 may contain, so the result can
            // go into a query marked as already encoded.
            return Uri.encode(Base64.encodeToString(result, Base64.NO_WRAP));
        } catch (Exception e) {
            // Any failure in the try, including a null passwordHash, surfaces as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static String createPasswordHash(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance(SHA1_ALGORITHM);
            // A 20-byte SHA-1 digest becomes a 40-character hex string.
            byte[] digest = md.digest(password.getBytes());
            return new String(bytesToHex(digest));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String createRandomString(int length) {
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // The bound is the alphabet length, so every index is valid; a length of zero or less
            // skips the loop and returns "".
            builder.append(PERMITTED_CHARS[random.nextInt(PERMITTED_CHARS.length)]);
        }
        return builder.toString();
    }

    public static String generatePassword() {
        return createRandomString(PASSWORD_MAX_LENGTH);
    }

    public static String generateScreenName(String prefix) {
        // Pads to 16 characters in total, so the prefix "dj" gets 14 random characters; a prefix
        // of 16 or more characters comes back unchanged.
        return prefix + createRandomString(SCREEN_NAME_MAX_LENGTH - prefix.length());
    }
}
