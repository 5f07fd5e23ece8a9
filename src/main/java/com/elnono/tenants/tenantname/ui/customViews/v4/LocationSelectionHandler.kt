/*
 * Clears the navigator's back stack, then shows the selected location by its id; unlike the
 * booking handlers it opens no URL.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import com.dorvono.peppersdk.model.locations.Location

internal class LocationSelectionHandler(private val factory: CTAListenerFactory) :
  (Location) -> Unit {
  override fun invoke(selectedLocation: Location) {
    factory.getNavigator().clearBackStack()
    factory.getNavigator().showLocation(selectedLocation.id)
  }
}
