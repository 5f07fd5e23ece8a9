/*
 * Order consumer whose body is empty; each order is ignored.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.order.OrderV4

internal object OrderNoOpConsumer : (OrderV4) -> Unit {
    override fun invoke(order: OrderV4) {
    }
}
