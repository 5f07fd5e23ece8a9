/*
 * Order details row that shows only a title text.
 */
package app.orderdetails

data class OrderDetailsTitleItem(val title: String) : OrderDetailsItem
