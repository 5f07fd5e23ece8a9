package com.elnono.tenants.tenantname.features.bill.model

import app.disposable.Optional
import app.disposable.toOptional as wrapNullable
import com.dorvono.peppersdk.model.order.OrderV4
import ordering.journey.OrderJourney

/**
 * Function object that wraps the order's pin.
 * The pin is present only when the order journey is TAB.
 */
internal object TabOrderIdMapper : Function1<OrderV4, Optional<String>> {
    /**
     * Only the TAB journey exposes the pin; any other journey gives empty even when a pin is set,
     * and a null pin gives empty too.
     */
    override fun invoke(order: OrderV4): Optional<String> =
        if (order.scenario === OrderJourney.TAB) order.pin.wrapNullable()
        else Optional.empty()
}
