// Stand-in for Google Play services' Wallet API (see Wallet): the readiness request, as JSON.
package com.google.android.gms.wallet;

/** The JSON of a readiness request. */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
