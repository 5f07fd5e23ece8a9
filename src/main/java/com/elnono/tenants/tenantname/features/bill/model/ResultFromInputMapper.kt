package com.elnono.tenants.tenantname.features.bill.model

import app.disposable.Optional
import com.dorvono.peppersdk.model.order.ThreeDSSource

/**
 * Function object that converts an optional ThreeDSSource into a PaymentRequest
 * using the stored input params.
 */
internal class ResultFromInputMapper(private val inputParams: BillUseCase.PaymentParams) :
    Function1<Optional<ThreeDSSource>, BillUseCase.PaymentRequest> {
    /**
     * The PaymentResult slot is always null here; an empty Optional also leaves the 3DS source
     * null.
     */
    override fun invoke(it: Optional<ThreeDSSource>): BillUseCase.PaymentRequest =
        BillUseCase.PaymentRequest(
            inputParams,
            null,
            it.valueOrNull()
        )
}
