/*
 * If the enabled flag is false, requests notification permission and hands the result to a new
 * NotificationPermissionHandler; otherwise it refreshes marketing preferences straight away
 * without asking.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import com.elnono.tenants.tenantname.managers.PermissionsManager
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.plusAssign

internal class NotificationPermissionRequester(
  private val enabled: Boolean,
  private val factory: CTAListenerFactory
) : () -> Unit {
  override fun invoke() {
    if (!enabled) {
      // The subscription joins the factory's disposables so it is disposed along with them; errors
      // from the request go to an empty consumer and are dropped.
      factory.getDisposables() += factory.getPermissionsManager()
          .requestPermission(PermissionsManager.PermissionType.NOTIFICATION)
          .subscribe({ NotificationPermissionHandler(factory).invoke(it) },
              Functions.emptyConsumer())
    } else {
      factory.refreshMarketingPrefs()
    }
  }
}
