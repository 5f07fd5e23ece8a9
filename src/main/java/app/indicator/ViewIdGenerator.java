/*
 * Hands out view ids either from a shared atomic counter that cycles through 1..0x00FFFFFF or from
 * the platform's View.generateViewId.
 */
package app.indicator;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

    public static final AtomicInteger next = new AtomicInteger(1);

    /**
     * Returns the current counter value and advances it; at 0x00FFFFFF it returns that value and
     * resets the counter to 1, so 0 is never returned.
     */
    public static int generateId() {
        // Lock-free increment, retried until the compare-and-set succeeds
        for (;;) {
            final int result = next.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.

            // Fails if another thread moved the counter since the read, and the loop then retries
            // with the fresh value.
            if (next.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static int newViewId() {
        return View.generateViewId();
    }
}
