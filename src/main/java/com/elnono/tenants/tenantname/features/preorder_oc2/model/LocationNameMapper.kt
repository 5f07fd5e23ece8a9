/*
 * Maps a Location to its id string; no other location field is read.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.locations.Location

internal object LocationNameMapper : (Location) -> String {
    override fun invoke(location: Location): String = location.id
}
