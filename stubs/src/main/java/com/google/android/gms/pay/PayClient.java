// Stand-in for Google Play services' Pay API client (see Pay).
package com.google.android.gms.pay;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Answers whether passes can be saved, and takes a pass to save. */
public class PayClient {
    /** The API's status for every request type: 0 is available; only a test sets it. */
    public static volatile int availabilityStatus = 2;
    /** The last pass handed to savePassesJwt, with the request code its answer would carry. */
    public static volatile String savedPassJwt = null;
    public static volatile int savedPassRequestCode = 0;

    PayClient() {
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(availabilityStatus);
    }

    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        savedPassJwt = jwt;
        savedPassRequestCode = requestCode;
    }
}
