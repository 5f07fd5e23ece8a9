/*
 * Order details row for one line item with its count, modifiers, price and currency.
 */
package app.orderdetails

data class OrderDetailsFullItem(val id: String, val count: Int, val title: String, val modifiers: String?, val price: Double, val currencyCode: String) :
    OrderDetailsItem
