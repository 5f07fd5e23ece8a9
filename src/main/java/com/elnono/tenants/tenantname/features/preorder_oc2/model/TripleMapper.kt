/*
 * Bundles the captured pre-order context and Google Pay result with the unwrapped optional value
 * into a Triple, in that order; an empty optional gives null as the third element.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.payments.base.gpay.GooglePayManager
import app.disposable.Optional

internal class TripleMapper(
    private val context: PreOrderUseCase.PreOrderContext,
    private val paymentResult: GooglePayManager.GooglePayPaymentResult
) : (Optional<*>) -> Triple<PreOrderUseCase.PreOrderContext, GooglePayManager.GooglePayPaymentResult, Any?> {
    override fun invoke(option: Optional<*>): Triple<PreOrderUseCase.PreOrderContext, GooglePayManager.GooglePayPaymentResult, Any?> =
        Triple(context, paymentResult, option.valueOrNull())
}
