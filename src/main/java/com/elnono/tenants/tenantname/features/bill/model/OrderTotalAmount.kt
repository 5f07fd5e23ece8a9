package com.elnono.tenants.tenantname.features.bill.model

import com.dorvono.peppersdk.model.order.OrderV4

/**
 * Function object that extracts the balance from an order's totals,
 * falling back to the total and then to 0.0.
 */
internal object OrderTotalAmount : Function1<OrderV4, Double> {
    /**
     * Balance wins when set, else total. Example: balance null, total 12.5 gives 12.5; no totals
     * gives 0.0.
     */
    override fun invoke(it: OrderV4): Double =
        it.totals?.let { t -> t.balance } ?: it.totals?.total ?: 0.0
}
