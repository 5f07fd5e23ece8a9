/*
 * On any error, publishes an empty recent orders list to the use case; the throwable itself is not
 * kept.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal class EmptyOrdersFallback(private val useCase: PreOrderUseCase) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        useCase.recentOrdersSubject.onNext(emptyList())
    }
}
