package analytics2;

import com.google.android.gms.internal.measurement.C0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementExecutor extends ThreadPoolExecutor {
    // The pool size and keep-alive arguments are ignored: at most one worker, kept alive for 30 of the given unit.
    public MeasurementExecutor(FirebaseAnalytics firebaseAnalytics, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        // With a core size of 0, tasks wait in the queue and one worker starts when none is
        // running.
        super(0, 1, 30, timeUnit, blockingQueue);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void execute(Runnable runnable) {
        // Each task goes through C0_2.a().b before queuing, so the queued object may differ from
        // the one given.
        super.execute(C0_2.a().b(runnable));
    }
}
