package com.elnono.tenants.tenantname.features.bill.model

import app.checkout2.CheckoutPaymentInfo2
import com.elnono.payments.base.gpay.GooglePayManager
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderV4

/**
 * Function object that builds a CheckoutPaymentInfo2 from an order and a PaymentResult.
 * Returns GooglePayCheckoutPaymentInfo when a PaymentResult is available, otherwise
 * falls back to BasicCheckoutPaymentInfo.
 */
internal class PaymentResultFactory(
    private val paymentResult: GooglePayManager.GooglePayPaymentResult?,
    private val paymentBlocks: List<OrderPaymentBlock>,
    private val inputParams: BillUseCase.PaymentParams
) : Function1<OrderV4, CheckoutPaymentInfo2> {
    /**
     * The chosen info type depends only on the stored payment result, not on the order.
     */
    override fun invoke(orderV4: OrderV4): CheckoutPaymentInfo2 {
        // A null payment result means no Google Pay step happened.
        return if (paymentResult != null) {
            // The gift card from the input params is passed in both branches.
            CheckoutPaymentInfo2.GooglePayCheckoutPaymentInfo(
                orderV4,
                paymentBlocks,
                inputParams.giftCard,
                paymentResult
            )
        } else {
            // Same order, blocks and gift card, without any payment result.
            CheckoutPaymentInfo2.BasicCheckoutPaymentInfo(
                orderV4, paymentBlocks, inputParams.giftCard
            )
        }
    }
}
