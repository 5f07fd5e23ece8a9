package com.elnono.tenants.tenantname.features.bill.model

import com.dorvono.peppersdk.model.order.OrderV4
import ordering.journey.OrderJourney

/**
 * Function object that extracts the order type (OrderJourney) from an OrderV4.
 */
internal object OrderTypeExtractor : Function1<OrderV4, OrderJourney> {
    /**
     * Returns the scenario as stored on the order.
     */
    override fun invoke(it: OrderV4): OrderJourney = it.scenario
}
