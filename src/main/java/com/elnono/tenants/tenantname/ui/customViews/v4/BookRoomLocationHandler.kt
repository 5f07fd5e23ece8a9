/*
 * Handles a chosen location by clearing the navigator's back stack, then opening the stored URL in
 * the app with the location's book-room id added through the URL wrapper; a null bookRoomId is
 * passed as an empty string.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.StorageService
import android.util.Pair
import com.dorvono.peppersdk.model.locations.Location

internal class BookRoomLocationHandler(
  private val factory: CTAListenerFactory,
  private val url: String
) : (Location) -> Unit {
  override fun invoke(selectedLocation: Location) {
    factory.getNavigator().clearBackStack()
    val urlWithParams = factory.getUrlWrapProvider().get().appendParams(url,
        factory.getUrlWrapProvider().get().buildParams(
            Pair.create(StorageService.UrlParam.BOOKROOMID, selectedLocation.bookRoomId ?: "")
        ))
    // The !! throws NullPointerException if appendParams returns null.
    factory.getNavigator().openUrlInApp(urlWithParams!!)
  }
}
