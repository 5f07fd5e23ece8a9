package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.payments.base.gpay.GooglePayManager

/**
 * Attaches the fixed context to each payment result so both travel downstream together.
 */
private class PairWithPaymentMapper(
    private val context: PreOrderUseCase.PreOrderContext
) : (GooglePayManager.PaymentResult) -> Pair<PreOrderUseCase.PreOrderContext, GooglePayManager.PaymentResult> {
    override fun invoke(result: GooglePayManager.PaymentResult): Pair<PreOrderUseCase.PreOrderContext, GooglePayManager.PaymentResult> {
        return context to result
    }
}
