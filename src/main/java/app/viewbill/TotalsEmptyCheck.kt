/*
 * Reports whether the built tips total list is empty, which happens when the user's tip sum is not
 * positive.
 */
package app.viewbill

import menu.PaymentItem

object TotalsEmptyCheck : (List<PaymentItem>) -> Boolean {
  override fun invoke(list: List<PaymentItem>) = list.isEmpty()
}
