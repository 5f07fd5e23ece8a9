/*
 * Pushes each received MenuV4 into the use case's menu subject for its subscribers.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.menu.MenuV4

internal class MenuPublisher(private val useCase: PreOrderUseCase) : (MenuV4) -> Unit {
    override fun invoke(menu: MenuV4) {
        useCase.menuSubject.onNext(menu)
    }
}
