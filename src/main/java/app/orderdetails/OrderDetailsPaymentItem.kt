/*
 * Order details row showing a payment amount, its type and currency code.
 */
package app.orderdetails

data class OrderDetailsPaymentItem(val price: Double, val paymentsType: String, val currencyCode: String) : OrderDetailsItem
