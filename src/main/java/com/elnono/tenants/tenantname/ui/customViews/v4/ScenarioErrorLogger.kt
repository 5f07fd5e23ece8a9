/*
 * Logs a failure to pick a scenario, together with the throwable, through LoggingManager; the
 * error is not rethrown.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.LoggingManager

internal object ScenarioErrorLogger : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    LoggingManager.logError("Failed to pick a scenario", error)
  }
}
