// Stand-in for Google Play services' Wallet API (see Wallet): delivers the payment sheet's outcome to the
// activity's onActivityResult, as the real helper does once the sheet closes.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/** Turns a finished task into an activity result. */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /** A success is RESULT_OK with the payment data, a cancelled sheet RESULT_CANCELED, any other failure RESULT_ERROR with its status. */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                if (done.getResult() instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA, ((PaymentData) done.getResult()).toJson());
                }
            } else {
                Exception e = done.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus() : new Status(CommonStatusCodes.INTERNAL_ERROR);
                resultCode = status.getStatusCode() == CommonStatusCodes.CANCELED ? Activity.RESULT_CANCELED : RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, status);
            }
            new Handler(Looper.getMainLooper()).post(() -> deliver(activity, requestCode, resultCode, data));
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
