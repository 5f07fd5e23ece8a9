package app.formatting

import app.placeholders.Placeholder

/** The string placeholders called on their values (`count.withQuantity()`), as [Placeholder] makes them. */
object DisplayFormatter {
    fun Any.withQuantity(): Placeholder = Placeholder.withQuantity(this)

    fun Any.withPrice(): Placeholder = Placeholder.withPrice(this)
}
