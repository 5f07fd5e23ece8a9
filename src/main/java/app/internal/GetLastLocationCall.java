/*
 * A shared, stateless RemoteCall that asks a LocationClientImpl for the last known location, using
 * a LastLocationRequest built with no options, and completes through the TaskCompletionSource
 * passed in.
 */
package app.internal;

import android.os.RemoteException;

import apiinternal.RemoteCall;
import locationapi.LastLocationRequest;
import tasks.TaskCompletionSource;

public final class GetLastLocationCall implements RemoteCall {
    public static final GetLastLocationCall INSTANCE = new GetLastLocationCall();

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        // Both arguments arrive as Object, so the casts fail with ClassCastException if other
        // types are passed.
        TaskCompletionSource completionSource = (TaskCompletionSource) source;
        ((LocationClientImpl) client).getLastLocation(new LastLocationRequest.Builder().build(), completionSource);
    }
}
