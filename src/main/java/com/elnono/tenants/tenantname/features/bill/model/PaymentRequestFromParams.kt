package com.elnono.tenants.tenantname.features.bill.model

/**
 * Function object that converts PaymentParams into a PaymentRequest without 3DS source.
 */
internal object PaymentRequestFromParams : Function1<BillUseCase.PaymentParams, BillUseCase.PaymentRequest> {
    /**
     * Both the PaymentResult and the 3DS source are always null.
     */
    override fun invoke(it: BillUseCase.PaymentParams): BillUseCase.PaymentRequest =
        BillUseCase.PaymentRequest(it, null, null)
}
