// Stand-in for Google Play services' Wallet API (see Wallet): the payment sheet request, as JSON.
package com.google.android.gms.wallet;

/** The JSON of a payment sheet request. */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
