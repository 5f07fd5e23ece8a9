/*
 * Pushes each received list of orders, unchanged and unfiltered, into the use case's recent orders
 * subject.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.order.OrderV4

internal class RecentOrdersPublisher(private val useCase: PreOrderUseCase) : (List<OrderV4>) -> Unit {
    override fun invoke(recentOrders: List<OrderV4>) {
        useCase.recentOrdersSubject.onNext(recentOrders)
    }
}
