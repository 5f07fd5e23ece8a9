/*
 * Keeps the orders placed at the location given at construction, comparing each order's location
 * id with location.id.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4

internal class OrdersByLocationFilter(private val location: Location) : (List<OrderV4>) -> List<OrderV4> {
    override fun invoke(orders: List<OrderV4>): List<OrderV4> {
        val matches = mutableListOf<OrderV4>()
        // The input order is preserved, and an empty or unmatched list gives an empty result.
        orders.forEach { order -> if (order.getLocationId() == location.id) matches.add(order) }
        return matches
    }
}
