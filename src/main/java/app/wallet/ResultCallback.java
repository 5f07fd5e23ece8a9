/*
 * One-method callback invoked with a c_2 value, a WalletRequest and an int code.
 */
package app.wallet;

import annotation.NonNull;
import request.WalletRequest;

public interface ResultCallback {
   void onResult(@NonNull com.google.android.gms.common.api.c_2 api, @NonNull WalletRequest request, int code);
}
