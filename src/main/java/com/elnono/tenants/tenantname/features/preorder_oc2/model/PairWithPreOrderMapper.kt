/*
 * Pairs the captured pre-order context with the unwrapped optional value, which is null when the
 * optional is empty.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.disposable.Optional

internal class PairWithPreOrderMapper(
    private val context: PreOrderUseCase.PreOrderContext
) : (Optional<*>) -> Pair<PreOrderUseCase.PreOrderContext, Any?> {
    override fun invoke(option: Optional<*>): Pair<PreOrderUseCase.PreOrderContext, Any?> =
        context to option.valueOrNull()
}
