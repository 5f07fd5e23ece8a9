package com.elnono.tenants.tenantname.features.bill.model

import com.dorvono.peppersdk.model.order.OrderUser
import com.dorvono.peppersdk.model.order.OrderV4

/**
 * Function object that extracts active (not left) users from an order.
 */
internal object ActiveOrderUsers : Function1<OrderV4, List<OrderUser>> {
    /**
     * A null users list gives an empty list; order of the remaining users is kept.
     */
    override fun invoke(it: OrderV4): List<OrderUser> =
        it.users?.filter { u -> !u.hasLeft() } ?: emptyList()
}
