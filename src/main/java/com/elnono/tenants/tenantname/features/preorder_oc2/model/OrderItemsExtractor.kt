/*
 * Maps an order to the list of checkout awards that PreOrderOC2Helper.extractAwards derives from
 * it.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.checkout2.CheckoutAward
import com.dorvono.peppersdk.model.order.OrderV4

internal object OrderItemsExtractor : (OrderV4) -> List<CheckoutAward> {
    override fun invoke(order: OrderV4): List<CheckoutAward> {
        return PreOrderOC2Helper.extractAwards(order)
    }
}
