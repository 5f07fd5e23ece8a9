/*
 * Wraps one FirebaseAnalytics instance as a Callable for executor use; call passes it to the
 * static FirebaseAnalytics.k and returns that result's U(), which may be null.
 */
package analytics2;

import annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class SessionIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public SessionIdCallable(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        return FirebaseAnalytics.k(analytics).U();
    }
}
