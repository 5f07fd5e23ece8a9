/*
 * Function object that sends any Throwable it gets to LoggingManager.logError with a fixed
 * loyalty-balance message.
 */
package app.loyalty.ui

import analytics.LoggingManager

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LoggingManager.logError("Failed to handle loyalty balance module state", throwable)
    }
}
