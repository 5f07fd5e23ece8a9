package results

import com.dorvono.peppersdk.model.locations.Location

/** What starting an order gives: the location (and table) to order to a table at, or the bill found to pay at the table. */
sealed class OrderResult {
    data class Ordered(val location: Location, val table: String?, val menu: String?) : OrderResult()

    data class Bill(val orderId: String) : OrderResult()
}
