/*
 * Sends error and debug messages to Android's Log, using a default tag when none is given. Every
 * method funnels into logError or logDebugWithTag, and both write only when DEBUG is true.
 */
package app.util2

import android.util.Log
import kotlin.jvm.JvmStatic

/**
 * Utility class for logging; output is written only when DEBUG is set.
 */
object Logger2 {
    private const val TAG = "LOG_TAG"


    /**
     * Because DEBUG is false here, all the logging calls produce no output.
     */
    private val DEBUG = false

    @JvmStatic
    fun logError(tag: String? = null, s: String? = null, throwable: Throwable?) {
        if (DEBUG) {
            // A null tag falls back to TAG.
            Log.e(if (tag != null) tag else TAG, s, throwable)
        }
    }

    @JvmStatic
    public fun logErrorMessage(s: String, e: Throwable) {
        logError(null, s, e)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        logError(null, null, throwable)
    }

    @JvmStatic
    fun logDebug(s: String) {
        logDebugWithTag(null, s)
    }

    @JvmStatic
    fun logDebugWithTag(tag: String?, s: String) {
        if (DEBUG) {
            Log.d(tag ?: TAG, s)
        }
    }
}
