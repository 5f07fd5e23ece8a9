/*
 * Row model for one checkout order line; the mappers keep the source object in extra.
 */
package app.checkout2

data class CheckoutOrderItem(
    val title: String,
    val subtitle: String?,
    val price: Double,
    val quantity: Int,
    val extra: Any? = null
)
