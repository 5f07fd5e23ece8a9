/*
 * An activity-recognition call whose execute method validates the stored intent and interval,
 * forwards them to the location service with the flag set to true, and then sets Status.f as the
 * result.
 */
package app.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import commoninternal.BaseClient;
import commoninternal.Checks;

public final class RequestActivityUpdatesCall extends ActivityRecognitionCall {
    public final long intervalMillis;
    public final PendingIntent intent;

    public RequestActivityUpdatesCall(ActivityRecognitionApiImpl apiImpl, com.google.android.gms.common.api.c_2 apiClient, long intervalMillis, PendingIntent intent) {
        super(apiClient);
        this.intervalMillis = intervalMillis;
        this.intent = intent;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
        PendingIntent intent = this.intent;
        BaseClient baseClient = (LocationServiceClient) client;
        // Both checks run before the remote call, so invalid input never reaches the service.
        Checks.checkNotNull(intent);
        long intervalMillis = this.intervalMillis;
        // Zero is accepted and negatives are not: intervalMillis 0 passes, while -1 fails with
        // this message.
        Checks.checkArgument(intervalMillis >= 0L, "detectionIntervalMillis must be >= 0");
        ((LocationManagerService) baseClient.getService()).requestActivityUpdates(intervalMillis, true, intent);
        // The result is set only after the service call returns without throwing.
        setResult(Status.f);
    }
}
