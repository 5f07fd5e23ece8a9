/*
 * Builds a triple of the type TripleToResult accepts. It joins the params and Google Pay result
 * fixed at construction with a 3DS source that may be absent.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.disposable.Optional
import com.elnono.payments.base.gpay.GooglePayManager
import com.dorvono.peppersdk.model.order.ThreeDSSource

/**
 * Function object that builds a Triple of (PaymentParams, PaymentResult, ThreeDSSource?)
 * from an optional ThreeDSSource.
 */
internal class TripleWithInputMapper(
    private val inputParams: BillUseCase.PaymentParams,
    private val paymentResult: GooglePayManager.GooglePayPaymentResult
) : Function1<Optional<ThreeDSSource>, Triple<BillUseCase.PaymentParams, GooglePayManager.GooglePayPaymentResult, ThreeDSSource?>> {
    /**
     * An empty Optional becomes a null third element rather than an error, so the request is still
     * built without 3DS.
     */
    override fun invoke(
        it: Optional<ThreeDSSource>
    ): Triple<BillUseCase.PaymentParams, GooglePayManager.GooglePayPaymentResult, ThreeDSSource?> =
        Triple(inputParams, paymentResult, it.valueOrNull())
}
