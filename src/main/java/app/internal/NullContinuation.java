/*
 * A shared Continuation whose then method always returns null, whatever the task's outcome; it
 * reads nothing from the task.
 */
package app.internal;

import tasks.Continuation;
import tasks.Task;

public final class NullContinuation implements Continuation {
    public static final NullContinuation INSTANCE = new NullContinuation();

    @Override
    public final Object then(Task task) {
        com.google.android.gms.common.api.a_2 api = LocationServicesApi.API;
        return null;
    }
}
