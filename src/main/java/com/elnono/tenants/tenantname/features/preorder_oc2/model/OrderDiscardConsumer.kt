/*
 * Order consumer with an empty body, so every emitted order is ignored.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.order.OrderV4

internal object OrderDiscardConsumer : (OrderV4) -> Unit {
    override fun invoke(order: OrderV4) {
    }
}
