/*
 * Handles the result of a notification permission request: a grant is logged to analytics and then
 * triggers a marketing preference refresh through the factory. Any other result is only logged as
 * a denial, with no refresh.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.AnalyticsManager
import com.elnono.tenants.tenantname.managers.PermissionsManager

internal class NotificationPermissionHandler(private val factory: CTAListenerFactory) :
  (PermissionsManager.PermissionResult) -> Unit {
  override fun invoke(result: PermissionsManager.PermissionResult) {
    if (result is PermissionsManager.PermissionResult.PermissionGranted) {
      AnalyticsManager.onNotificationPermissionsGranted()
      factory.refreshMarketingPrefs()
    } else {
      AnalyticsManager.onNotificationPermissionsDenied()
    }
  }
}
