/*
 * Responds to a check-in by asking the navigator to show its start tab for the check-in's location
 * id, without clearing the back stack.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import com.dorvono.peppersdk.model.checkin.CheckIn

internal class CheckInLocationHandler(
  private val factory: CTAListenerFactory,
) : (CheckIn) -> Unit {
  override fun invoke(checkIn: CheckIn) {
    factory.getNavigator().showStartTab(checkIn.locationId)
  }
}
