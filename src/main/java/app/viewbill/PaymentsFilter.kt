/*
 * Keeps only the payment-record lines from a bill list, in their original order, for the payments
 * stream.
 */
package app.viewbill

import menu.BillItemType
import menu.PaymentItem

object PaymentsFilter : (List<PaymentItem>) -> List<PaymentItem> {
  override fun invoke(list: List<PaymentItem>) =
      list.filter { it.itemType == BillItemType.PAYMENT_RECORD }
}
