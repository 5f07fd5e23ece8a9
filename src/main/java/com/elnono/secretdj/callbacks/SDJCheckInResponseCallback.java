package com.elnono.secretdj.callbacks;

import androidx.annotation.Nullable;

/** The host app's answer to a check-in request. */
public interface SDJCheckInResponseCallback {
    void onFail(@Nullable String message);

    void onSuccess();
}
