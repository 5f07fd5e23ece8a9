package analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object LoggingManager {
    private const val defaultTag = "LoggingManager"

    /** The one logger, as its callers name it. */
    val instance: LoggingManager get() = this

    /**
     * The logger is fetched on the first log call, not when the object initialises.
     */
    private val loggerLazy = lazy {
        FirebaseCrashlytics
            .getInstance()
    }
    private val logger by loggerLazy

    fun logMessage(message: String) {
        logWithTag(defaultTag, message)
    }

    fun logWithTag(tag: String = defaultTag, message: String) {
        logger.log("[$tag]: $message")
    }

    fun logError(message: String? = null, error: Throwable) {
        logErrorWithTag(defaultTag, message, error)
    }

    /**
     * A blank message is dropped from the text. The error is also passed to recordException.
     */
    fun logErrorWithTag(tag: String = defaultTag, message: String? = null, error: Throwable) {
        if (message.isNullOrBlank())
            logger.log("[$tag]: errorMessage: ${error.message}")
        else
            logger.log("[$tag]: $message; errorMessage: ${error.message}")

        logger
                .recordException(error)
    }

    fun logException(error: Throwable) {
        logError(null, error)
    }
}
