/*
 * Pairs a Google Pay payment result with the pre-order context captured at construction, context
 * first, so that later steps receive both values together.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.payments.base.gpay.GooglePayManager

internal class PairWithPaymentMapper(
    private val context: PreOrderUseCase.PreOrderContext
) : (GooglePayManager.GooglePayPaymentResult) -> Pair<PreOrderUseCase.PreOrderContext, GooglePayManager.GooglePayPaymentResult> {
    override fun invoke(result: GooglePayManager.GooglePayPaymentResult): Pair<PreOrderUseCase.PreOrderContext, GooglePayManager.GooglePayPaymentResult> {
        return context to result
    }
}
