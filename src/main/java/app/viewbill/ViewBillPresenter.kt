/*
 * Gives the view RxJava streams of bill state and forwards its actions to the parent bill
 * presenter. The use case's split items are filtered by line type into items, adjustments,
 * payments and a tips total. Those four lists feed a combined all-empty flag. Order,
 * pay-eligibility and amount-due streams pass through from the use case.
 */
package app.viewbill

import analytics.AnalyticsManager
import app.inject.factory.ContextResources
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.bill.main.BillContract
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import io.reactivex.Observable
import javax.inject.Inject
import menu.BillItemType
import menu.PaymentItem

class ViewBillPresenter @Inject constructor(
  billUseCase: BillUseCase,
  private val storageHelper: PepperStorageHelper,
  private val resourceManager: ContextResources,
  private val parentPresenter: BillContract.BillMainPresenter
) : BillMainContract.Presenter() {

  override fun onDetach() { }

  /**
   * Read from storage once, on the first tips total, and reused for every later total.
   */
  private val currentUserId: String? by lazy { storageHelper.userId }

  override fun observeBillsLoading(): Observable<Boolean> = allSectionsEmpty
  override fun observeSubmitting(): Observable<Boolean> = editable
  override fun observeBills(): Observable<List<PaymentItem>> = adjustments
  override fun observeCanPay(): Observable<Boolean> = submitEnabled
  override fun observeOverdue(): Observable<List<PaymentItem>> = items
  override fun observeHistory(): Observable<List<PaymentItem>> = payments
  override fun observePayments(): Observable<List<PaymentItem>> = totals
  override fun observeBalance(): Observable<Double> = totalAmount

  override fun loadBills() { parentPresenter.loadBills() }

  override fun refreshBills() {
    AnalyticsManager.onOrderSummaryPayTapped()
    parentPresenter.refreshBills()
  }

  override fun payBill() {
    AnalyticsManager.onOrderSummarySplitTapped()
    parentPresenter.payBill()
  }

  /**
   * Each order emission becomes the use case's tab-order flag; the order's own fields are not
   * used.
   */
  private val editable: Observable<Boolean> = billUseCase.order.map(OrderFlagMapper(billUseCase))

  private val allLines: Observable<List<PaymentItem>> = billUseCase.splitItems

  /**
   * Each of these mapped streams subscribes to the split items separately whenever it is
   * subscribed, because map does not share its source.
   */
  private val items: Observable<List<PaymentItem>> = allLines.map(ItemsFilter)
  private val adjustments: Observable<List<PaymentItem>> = allLines.map(AdjustmentsFilter)
  private val payments: Observable<List<PaymentItem>> = allLines.map(PaymentsFilter)

  private val totals: Observable<List<PaymentItem>> = allLines.map { buildTotalLines(it) }

  // Sums the current user's tips into a single "Total" line, or nothing when there are none.
  private fun buildTotalLines(list: List<PaymentItem>): List<PaymentItem> {
    // A tip counts only when its user id equals the stored id, so when no id is stored, tips with
    // no user or no user id are the ones that match.
    val userTips = list
      .filter { it.itemType == BillItemType.TIP && it.user?.userId == currentUserId }

    val total = userTips.fold(0.0) { acc, item -> acc + item.price }

    // Worked example: the user's tips of 2.5 and 1.5 sum to 4.0 and give one Total line of 4.0. A
    // sum of zero or less gives an empty list.
    return if (total > 0.0) listOf(PaymentItem("Total", resourceManager.getString(R.string.sf), total, itemKind = BillItemType.TIP)) else emptyList()
  }

  /**
   * This must stay below the four streams it reads, because properties initialise in declaration
   * order. It emits only after each stream has emitted once, and it is true only when all four
   * lists are empty.
   */
  private val allSectionsEmpty: Observable<Boolean> = Observable.combineLatest(
      items.map(ItemsEmptyCheck),
      adjustments.map(AdjustmentsEmptyCheck),
      payments.map(PaymentsEmptyCheck),
      totals.map(TotalsEmptyCheck),
      AllTrueCombiner
  )

  private val submitEnabled: Observable<Boolean> = billUseCase.canPayStream

  private val totalAmount: Observable<Double> = billUseCase.amountDue

}
