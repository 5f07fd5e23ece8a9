// Stand-in for Google Play services' Wallet API (see Wallet): Google Pay is not available on this device
// and its payment sheet is cancelled, unless a test's own call sets what the user has.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Answers readiness and the payment sheet. */
public class PaymentsClient {
    /** Whether this device can pay with Google Pay; only a test sets it. */
    public static volatile boolean readyToPay = false;
    /** The payment data the user picks on the sheet; null cancels the sheet. Only a test sets it. */
    public static volatile String chosenPaymentDataJson = null;

    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = chosenPaymentDataJson;
        return json == null
                ? Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)))
                : Tasks.forResult(PaymentData.fromJson(json));
    }
}
