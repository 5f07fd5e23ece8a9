/*
 * Keeps only the item-type lines from a bill list, in their original order.
 */
package app.viewbill

import menu.BillItemType
import menu.PaymentItem

object ItemsFilter : (List<PaymentItem>) -> List<PaymentItem> {
  override fun invoke(list: List<PaymentItem>) = list.filter { it.itemType == BillItemType.ITEM }
}
