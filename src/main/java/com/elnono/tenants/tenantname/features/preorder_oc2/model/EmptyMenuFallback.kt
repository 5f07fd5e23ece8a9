/*
 * On any menu loading error, publishes an empty MenuV4 so that menu subscribers still receive a
 * value; the throwable is dropped.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.menu.MenuV4

internal class EmptyMenuFallback(private val useCase: PreOrderUseCase) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        useCase.menuSubject.onNext(MenuV4())
    }
}
