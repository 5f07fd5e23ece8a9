package app.rx.errors

import com.dorvono.peppersdk.model.order.OrderV4
import menu.PaymentItem
import ordering.journey.OrderJourney

object OrderUtils {
    fun getPaymentItemTotal(paymentItem: PaymentItem): Double {
        // Modifiers are added per unit before multiplying by quantity. Price 3.0 with 0.5 of
        // modifiers and quantity 2 gives 7.0. Nested modifiers recurse.
        val modifiersTotal = paymentItem.itemModifiers?.takeUnless { it.isEmpty() }?.let { sumPaymentItems(it) } ?: 0.0
        return (paymentItem.itemPrice + modifiersTotal) * paymentItem.quantity
    }

    fun sumPaymentItems(paymentItems: List<PaymentItem>) = paymentItems.fold(0.0) { init, n ->
        init + getPaymentItemTotal(n)
    }

    /**
     * Extension in order to determine if the order was placed on a table.
     */
    fun OrderV4?.isTableOrder() = this != null &&
            (this.scenario == OrderJourney.TAB || this.scenario == OrderJourney.TABLE)

    /**
     * Extension in order to determine if the user still has outstanding items on the given order.
     */
    fun OrderV4?.hasUserOutstandingItems(userId: String?): Boolean =
            if (isTableOrder() && this?.isOpen == true) {
                // A missing user or a null users list gives false, because null is not equal to
                // false.
                this.users?.firstOrNull { it.userId == userId }?.hasLeft() == false
            } else {
                false
            }
}
