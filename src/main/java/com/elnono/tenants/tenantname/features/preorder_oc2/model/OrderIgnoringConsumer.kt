/*
 * Order consumer that does nothing; each received order is dropped.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.order.OrderV4

internal object OrderIgnoringConsumer : (OrderV4) -> Unit {
    override fun invoke(order: OrderV4) {
    }
}
