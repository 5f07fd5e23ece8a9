package com.elnono.tenants.tenantname.features.bill.model

import com.dorvono.peppersdk.model.order.OrderV4

/**
 * Function object that extracts the order id from an OrderV4.
 */
internal object OrderIdExtractor : Function1<OrderV4, String> {
    /**
     * Returns the id unchanged, for steps that only need the id.
     */
    override fun invoke(it: OrderV4): String = it.id
}
