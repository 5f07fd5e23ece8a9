package com.elnono.tenants.tenantname.features.bill.model

import app.disposable.Optional
import app.disposable.toOptional as wrapNullable
import com.dorvono.peppersdk.model.order.OrderV4
import ordering.journey.OrderJourney

/**
 * Function object that wraps the order's passphrase.
 * The passphrase is present only when the order journey is TAB.
 */
internal object TabOrderReference : Function1<OrderV4, Optional<String>> {
    /**
     * Only the TAB journey exposes the passphrase; other journeys, or a null passphrase, give
     * empty.
     */
    override fun invoke(order: OrderV4): Optional<String> =
        if (order.scenario === OrderJourney.TAB) order.passphrase.wrapNullable()
        else Optional.empty()
}
