/*
 * Row model for one order note; content is optional.
 */
package app.checkout2

data class CheckoutOrderNote(
    val title: String,
    val description: String,
    val content: String? = null
)
