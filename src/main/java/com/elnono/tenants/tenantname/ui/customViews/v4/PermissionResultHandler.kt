/*
 * Calls CTAListenerFactory.launchSecretDj with the enabled flag and the view's context, but only
 * when the permission result is a grant; every other result is ignored.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.view.View
import com.elnono.tenants.tenantname.managers.PermissionsManager

internal class PermissionResultHandler(private val view: View, private val enabled: Boolean) :
  (PermissionsManager.PermissionResult) -> Unit {
  override operator fun invoke(result: PermissionsManager.PermissionResult) {
    if (result is PermissionsManager.PermissionResult.PermissionGranted) {
      CTAListenerFactory.launchSecretDj(enabled, view.context)
    }
  }
}
