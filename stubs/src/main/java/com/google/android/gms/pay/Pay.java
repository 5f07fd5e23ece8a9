// Stand-in for Google Play services' Pay API (play-services-pay is not served): the Google Wallet host,
// which isn't on this machine. Its client reports the API as not available, so the app offers no
// "add to wallet", unless a test's own call sets it available.
package com.google.android.gms.pay;

import android.app.Activity;

/** Hands out the Pay API's client. */
public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient();
    }
}
