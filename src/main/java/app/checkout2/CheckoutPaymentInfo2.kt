/*
 * Carries an order with its optional payment blocks and gift card data through checkout; the
 * sealed hierarchy has a basic variant and one that also holds a Google Pay payment result, so
 * callers can branch exhaustively on the variant.
 */
package app.checkout2

import com.elnono.payments.base.gpay.GooglePayManager
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderV4

sealed class CheckoutPaymentInfo2(
    val order: OrderV4,
    val paymentBlocks: List<OrderPaymentBlock>?,
    val giftCard: GiftCardDataResponse?
) {
    class BasicCheckoutPaymentInfo(
        order: OrderV4,
        paymentBlocks: List<OrderPaymentBlock>?,
        giftCard: GiftCardDataResponse?
    ) : CheckoutPaymentInfo2(order, paymentBlocks, giftCard)

    class GooglePayCheckoutPaymentInfo(
        order: OrderV4,
        paymentBlocks: List<OrderPaymentBlock>?,
        giftCard: GiftCardDataResponse?,
        val payment: GooglePayManager.GooglePayPaymentResult
    ) : CheckoutPaymentInfo2(order, paymentBlocks, giftCard)
}
