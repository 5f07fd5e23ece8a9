/*
 * Logs to analytics that a marketing widget opened a web view, and does nothing else.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.AnalyticsManager

internal object QuietActionRunner : () -> Unit {
  override fun invoke() {
    AnalyticsManager.onMarkethingWidgetOpenWebView()
  }
}
