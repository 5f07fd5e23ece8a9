/*
 * Counts pending work for Espresso: acquire() raises the count, release() lowers it, and the
 * resource reports idle only at zero. When a release brings the count back to zero, the registered
 * callback is told.
 */
package app.globals

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.IdlingResource.ResourceCallback
import java.util.concurrent.atomic.AtomicInteger

class SimpleCountingIdlingResource(private val resourceName: String) : IdlingResource {
    private val counter = AtomicInteger(0)

    @Volatile
    private var callback: ResourceCallback? = null

    override fun getName(): String = resourceName

    override fun isIdleNow(): Boolean = counter.get() == 0

    override fun registerIdleTransitionCallback(resourceCallback: ResourceCallback) {
        callback = resourceCallback
    }

    fun release() {
        val counterVal = counter.decrementAndGet()
        if (counterVal == 0) {
            // we've gone from non-zero to zero. That means we're idle now! Tell espresso.
            if (null != callback) {
                callback!!.onTransitionToIdle()
            }
        }

        // A negative count means release() ran more times than acquire(); the counter stays
        // decremented when this throws.
        if (counterVal < 0) {
            throw IllegalArgumentException("Counter has been corrupted!")
        }
    }

    fun acquire() {
        counter.getAndIncrement()
    }
}
