/*
 * Chooses the next step of a payment from the outcome of a 3DS lookup. A present result resumes
 * payment-source creation through BillUseCase. An empty one fails with the error captured at
 * construction. All other inputs are fixed when the instance is built and passed through
 * unchanged.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.checkout2.CheckoutPaymentInfo2
import app.disposable.Optional
import com.elnono.payments.base.gpay.GooglePayManager
import com.dorvono.peppersdk.model.order.ThreeDSResult
import com.dorvono.peppersdk.model.order.ThreeDSSource
import io.reactivex.Single
import io.reactivex.SingleSource
import ui.dialog.PepperProgressDialog

/**
 * Function object that continues with the payment when a ThreeDSResult is present,
 * or re-emits the original error otherwise.
 */
internal class FallbackPaymentSource(
    private val buc: BillUseCase,
    private val inputParams: BillUseCase.PaymentParams,
    private val paymentResult: GooglePayManager.GooglePayPaymentResult?,
    private val threeDsSource: ThreeDSSource?,
    private val progressDialog: PepperProgressDialog,
    private val error: Throwable
) : Function1<Optional<ThreeDSResult>, SingleSource<out CheckoutPaymentInfo2>> {
    override fun invoke(
        it: Optional<ThreeDSResult>
    ): SingleSource<out CheckoutPaymentInfo2> {
        return if (it.isPresent()) {
            // Only reached when the Optional is present, so valueOrNull() passes a non-null
            // ThreeDSResult here.
            buc.createPaymentSource(
                inputParams, paymentResult,
                it.valueOrNull(),
                threeDsSource,
                progressDialog
            )
        } else {
            // Emits the stored error rather than a new one, so downstream handlers see the
            // original failure.
            Single.error(error)
        }
    }
}
