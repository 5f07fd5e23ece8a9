/*
 * Reports a marketing widget click to analytics, passing the module item's action; it does no
 * navigation itself.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.AnalyticsManager
import com.dorvono.peppersdk.model.view.ModuleItem

internal class ModuleItemActionRunner(private val item: ModuleItem) : () -> Unit {
  override fun invoke() {
    AnalyticsManager.onMarketingWidgetClick(item.action)
  }
}
