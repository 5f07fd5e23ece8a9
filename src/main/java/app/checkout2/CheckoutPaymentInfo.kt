/*
 * One payment summary line: a title, an amount and an important flag that defaults to false.
 */
package app.checkout2

data class CheckoutPaymentInfo(
    val title: String,
    val price: Double,
    val important: Boolean = false
)
