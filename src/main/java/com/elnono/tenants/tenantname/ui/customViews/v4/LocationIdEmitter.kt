/*
 * Pushes the id of each location it receives into the wrapped emitter as the next String item; the
 * stream stays open until something else completes it.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import com.dorvono.peppersdk.model.locations.Location
import io.reactivex.ObservableEmitter

internal class LocationIdEmitter(private val emitter: ObservableEmitter<String>) :
  (Location) -> Unit {
  override fun invoke(location: Location) {
    emitter.onNext(location.id)
  }
}
