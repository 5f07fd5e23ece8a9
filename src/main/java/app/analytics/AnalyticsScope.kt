package app.analytics

import analyticsstore.AnalyticsStore
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Runs [block] with [analytics] set as the current instance in [AnalyticsStore].
 * The previous instance (if any) is restored when the block returns or throws.
 * Synchronized on the store's lock so that only one thread runs [block] with our instance at a time.
 */
fun runWithAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    synchronized(AnalyticsStore.lock()) {
        // previous may be null; restoring it in finally puts the store back as it was, so nested
        // calls unwind in order.
        val previous = AnalyticsStore.current()
        AnalyticsStore.setCurrent(analytics)
        try {
            block()
        } finally {
            AnalyticsStore.setCurrent(previous)
        }
    }
}
