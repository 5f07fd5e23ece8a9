/*
 * Holds the amounts shown at checkout. Nullable fields may be absent, and remainingBalance is null
 * unless it is given.
 */
package app.checkout

import com.dorvono.peppersdk.model.order.OrderTotals

data class CheckoutTotals(
    val cost: Double,
    val discounts: Double?,
    val charges: Double?,
    val taxToAdd: List<OrderTotals.TaxPart>?,
    val payments: Double?,
    val tip: Double,
    val giftCardPayment: Double?,
    val subTotal: Double,
    val toPay: Double,
    val remainingBalance: Double? = null
)
