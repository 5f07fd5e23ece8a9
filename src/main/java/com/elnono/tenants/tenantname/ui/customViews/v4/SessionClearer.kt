/*
 * Records a marketing dialog negative-button tap in analytics and does nothing else.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.AnalyticsManager

internal object SessionClearer : () -> Unit {
  override fun invoke() {
    AnalyticsManager.onMarketingDialogNegativeButtonTapped()
  }
}
