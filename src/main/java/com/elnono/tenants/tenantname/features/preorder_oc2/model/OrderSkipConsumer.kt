/*
 * Order consumer that ignores each order it receives.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.order.OrderV4

internal object OrderSkipConsumer : (OrderV4) -> Unit {
    override fun invoke(order: OrderV4) {
    }
}
