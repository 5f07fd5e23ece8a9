/*
 * Reports whether the item lines list is empty, for the presenter's all-empty flag.
 */
package app.viewbill

import menu.PaymentItem

object ItemsEmptyCheck : (List<PaymentItem>) -> Boolean {
  override fun invoke(list: List<PaymentItem>) = list.isEmpty()
}
