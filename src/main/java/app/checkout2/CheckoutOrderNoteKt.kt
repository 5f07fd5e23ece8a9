/*
 * Copies an OrderNote's title, description and content into a CheckoutOrderNote.
 */
package app.checkout2

import app.preorder.model.OrderNote

fun OrderNote.toCheckoutOrderNote() = CheckoutOrderNote(
    title = title,
    description = description,
    content = content
)
