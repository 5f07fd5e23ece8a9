package com.elnono.tenants.tenantname.features.bill.model

import app.checkout2.CheckoutAward
import app.disposable.Optional

/**
 * Function object that assembles an OrderPaymentData from an order id
 * and two optional values.
 */
internal object OrderPaymentDataFactory :
    Function3<String, Optional<CheckoutAward>, Optional<BillUseCase.PaymentSplit>, OrderPaymentData> {
    /**
     * Arguments pass straight through in the same order; either Optional may be empty.
     */
    override fun invoke(
        orderId: String,
        paymentOpt: Optional<CheckoutAward>,
        detailsOpt: Optional<BillUseCase.PaymentSplit>
    ): OrderPaymentData =
        OrderPaymentData(
            orderId,
            paymentOpt,
            detailsOpt
        )
}
