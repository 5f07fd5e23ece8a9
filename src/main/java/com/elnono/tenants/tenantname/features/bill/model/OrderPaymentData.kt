package com.elnono.tenants.tenantname.features.bill.model

import app.checkout2.CheckoutAward
import app.disposable.Optional

/**
 * Data object that combines an order id with the values of two optionals.
 */
internal class OrderPaymentData(
    val orderId: String,
    paymentOpt: Optional<CheckoutAward>,
    detailsOpt: Optional<BillUseCase.PaymentSplit>
) {
    /**
     * Unwrapped once at construction; an empty Optional becomes null.
     */
    val payment: CheckoutAward? =
        paymentOpt.valueOrNull()
    /**
     * Null when the split Optional was empty.
     */
    val details: BillUseCase.PaymentSplit? =
        detailsOpt.valueOrNull()
}
