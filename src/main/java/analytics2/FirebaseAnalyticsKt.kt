/*
 * Lazily creates one shared FirebaseAnalytics instance from the application context held by
 * FirebaseRoot. It also adds logEvent and setParameters extensions, which fill a fresh builder
 * through a receiver lambda and pass the resulting Bundle to the instance.
 */
package analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a_2
import firebase.FirebaseRoot
import firebase.app

// Thread-safe singleton with volatile instance and synchronized block
@Volatile
var INSTANCE: FirebaseAnalytics? = null

val LOCK = Object()

fun FirebaseRoot.getAnalytics(): FirebaseAnalytics {
    // Double-check locking pattern for thread safety
    if (INSTANCE == null) {
        synchronized(LOCK) {
            // Checked again inside the lock, so two threads that both saw null build the instance
            // only once.
            if (INSTANCE == null) {
                INSTANCE = FirebaseAnalytics.getInstance(FirebaseRoot.app.applicationContext)
            }
        }
    }
    return INSTANCE!!
}

inline fun FirebaseAnalytics.logEvent(name: String, block: BundleBuilder.() -> Unit) {
    val bundle = BundleBuilder().apply(block).bundle
    logEvent(name, bundle)
}

inline fun FirebaseAnalytics.setParameters(block: a_2.() -> Unit) {
    val bundle = a_2().apply(block).a()
    f(bundle)
}
