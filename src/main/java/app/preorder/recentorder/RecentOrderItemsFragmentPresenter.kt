/*
 * Keeps the latest recent order and a list of its items, each with a selection flag that starts
 * out true when the item's product is available. Both subjects carry the shared state: toggleItem
 * flips one flag, summary recomputes totals on every change and buildRecentOrder reads the current
 * values.
 */
package app.preorder.recentorder

import analytics.LoggingManager
import app.inject.factory.ConfigDataManager
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class RecentOrderItemsFragmentPresenter @Inject constructor(
  private val configDataManager: ConfigDataManager
) : RecentOrderItemsContract.BasePresenter() {

  private val recentOrderSubject: BehaviorSubject<RecentOrder> = BehaviorSubject.create()

  // Items of the recent order, each paired with whether it is currently selected
  override val selectableItems: BehaviorSubject<List<Pair<RecentOrder.RecentOrderItem, Boolean>>> =
    BehaviorSubject.createDefault(emptyList())

  // Total quantity and total price of the selected items
  override val summary: Observable<Pair<Int, Double>> = selectableItems.map { calculateSummary(it) }

  /**
   * Observable.just evaluates the config check once, at construction, so this emits that single
   * value.
   */
  override val enabled: Observable<Boolean> = Observable.just(configDataManager.isRecentOrderItemsEnabled())

  init {
    // Each new order resets every selection to product availability, which discards earlier
    // toggles.
    addDisposable(
      recentOrderSubject
        .map { recentOrder -> recentOrder.products.map { item -> item to item.product.isAvailable } }
        .subscribe(
          { items -> selectableItems.onNext(items) },
          { e -> LoggingManager.logError("Failed to extract recent order items", e) }
        )
    )
  }

  /**
   * Example: selected items with quantity 2 at price 3.5 and quantity 1 at 4.0 give (3, 11.0);
   * unselected items add nothing.
   */
  private fun calculateSummary(items: List<Pair<RecentOrder.RecentOrderItem, Boolean>>): Pair<Int, Double> {
    val selectedItems = items.filter { it.second }.map { it.first }
    var quantity = 0
    for (item in selectedItems) {
      quantity += item.quantity
    }
    var total = 0.0
    for (item in selectedItems) {
      total += item.product.calculatePrice() * item.quantity
    }
    return quantity to total
  }

  override fun start() {}

  override fun buildRecentOrder(): RecentOrder {
    val recentOrder = recentOrderSubject.value
    val selectedItems = selectableItems.value?.filter { it.second }?.map { it.first }
    if (recentOrder != null && selectedItems != null && selectedItems.isNotEmpty()) {
      var quantity = 0
      for (item in selectedItems) {
        quantity += item.quantity
      }
      // Selected items whose quantities sum to zero or less fall through to an empty order.
      if (quantity > 0) {
        return RecentOrder(recentOrder.date, selectedItems)
      }
    }
    // With no order set yet, the current date is used.
    return RecentOrder(recentOrder?.date ?: Date(), emptyList())
  }

  override fun toggleItem(item: RecentOrder.RecentOrderItem) {
    val items = selectableItems.value?.toMutableList() ?: return
    // Matching is by reference, so an equal but distinct item is ignored; reinserting at the same
    // index keeps list order.
    val entry = items.firstOrNull { it.first === item } ?: return
    val index = items.indexOf(entry)
    items.removeAt(index)
    items.add(index, item to !entry.second)
    selectableItems.onNext(items)
  }

  override fun setRecentOrder(recentOrder: RecentOrder) {
    recentOrderSubject.onNext(recentOrder)
  }
}
