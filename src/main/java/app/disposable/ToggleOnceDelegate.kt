package app.disposable

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Constructed with true, the first read returns true and every later read returns false.
 */
class ToggleOnceDelegate(private var value: Boolean) : ReadOnlyProperty<Any?, Boolean> {

    private val lock = Any()
    private var flag = false

    // Returns the current value; the stored value is inverted only on the first read
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // The value is captured before the block flips it, so the first caller sees the original.
        return synchronized(lock) {
            value.also {
                if (flag) return@also
                value = !value
                flag = true
            }
        }
    }

}
