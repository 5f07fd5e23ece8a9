/*
 * A RemoteCall that passes the stored PendingIntent to LocationClientImpl.removeIntentUpdates and
 * completes through the TaskCompletionSource it is given.
 */
package app.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import apiinternal.RemoteCall;
import tasks.TaskCompletionSource;

public final class RemoveIntentUpdatesCall implements RemoteCall {
    /**
     * Set at construction, so the same intent is sent every time accept runs.
     */
    public final PendingIntent intent;

    public RemoveIntentUpdatesCall(PendingIntent intent) {
        this.intent = intent;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        TaskCompletionSource completionSource = (TaskCompletionSource) source;
        LocationClientImpl clientImpl = (LocationClientImpl) client;
        com.google.android.gms.common.api.a_2 api = LocationServicesApi.API;
        clientImpl.removeIntentUpdates(intent, completionSource, null);
    }
}
