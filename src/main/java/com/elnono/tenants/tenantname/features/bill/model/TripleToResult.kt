/*
 * Unpacks a (PaymentParams, Google Pay result, optional ThreeDSSource) triple into a
 * PaymentRequest in the same order. A null third element gives a request without a 3DS source.
 */
package com.elnono.tenants.tenantname.features.bill.model

import com.elnono.payments.base.gpay.GooglePayManager
import com.dorvono.peppersdk.model.order.ThreeDSSource

/**
 * Function object that converts a payment Triple into a PaymentRequest.
 */
internal object TripleToResult :
    Function1<Triple<BillUseCase.PaymentParams, GooglePayManager.GooglePayPaymentResult, ThreeDSSource?>, BillUseCase.PaymentRequest> {
    override fun invoke(
        t: Triple<BillUseCase.PaymentParams, GooglePayManager.GooglePayPaymentResult, ThreeDSSource?>
    ): BillUseCase.PaymentRequest =
        BillUseCase.PaymentRequest(t.first, t.second, t.third)
}
