/*
 * Wraps a created order, its payment blocks and the context's gift card data into the checkout
 * payment info for the next step.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.checkout2.CheckoutPaymentInfo2
import com.elnono.payments.base.gpay.GooglePayManager
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderV4

internal class PaymentOrderMapper(
    private val paymentResult: GooglePayManager.GooglePayPaymentResult?,
    private val context: PreOrderUseCase.PreOrderContext,
    private val paymentBlocks: List<OrderPaymentBlock>
) : (OrderV4) -> CheckoutPaymentInfo2 {
    override fun invoke(order: OrderV4): CheckoutPaymentInfo2 {
        // A non-null Google Pay result selects the Google Pay variant that carries it; with null,
        // the basic variant is built from the same order, blocks and gift card data.
        return if (paymentResult != null) {
            CheckoutPaymentInfo2.GooglePayCheckoutPaymentInfo(order, paymentBlocks, context.giftCardData, paymentResult)
        } else {
            CheckoutPaymentInfo2.BasicCheckoutPaymentInfo(order, paymentBlocks, context.giftCardData)
        }
    }
}
