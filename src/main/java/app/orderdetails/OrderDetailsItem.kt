package app.orderdetails

/** A row of the order details: a section title, an item line or a payment. */
sealed interface OrderDetailsItem
