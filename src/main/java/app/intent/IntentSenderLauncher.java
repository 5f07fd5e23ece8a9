/*
 * Declares one operation for launching an IntentSender so that its result is delivered back under
 * a request code.
 */
package app.intent;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import annotation.NonNull2;
import annotation.Nullable2;

public interface IntentSenderLauncher {

    /**
     * Failure to send is reported by throwing IntentSender.SendIntentException, which callers must
     * handle.
     */
    void startIntentSenderForResult(@NonNull2 IntentSender intentSender, int requestCode,
                                    @Nullable2 Intent intent, int flagsMask, int flagsValues, int extraFlags,
                                    @Nullable2 Bundle bundle) throws IntentSender.SendIntentException;
}
