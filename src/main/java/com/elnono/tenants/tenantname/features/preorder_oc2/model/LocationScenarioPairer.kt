/*
 * Combines a location and an order journey into a Pair, with the location first, so that both
 * travel together downstream.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.locations.Location
import ordering.journey.OrderJourney

internal object LocationScenarioPairer : (Location, OrderJourney) -> Pair<Location, OrderJourney> {
    override fun invoke(location: Location, scenario: OrderJourney): Pair<Location, OrderJourney> {
        return location to scenario
    }
}
