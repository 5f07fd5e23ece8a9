/*
 * Keeps the pre-order basket as a list in a BehaviorSubject and emits a new list after each
 * successful change, so subscribers get the current basket at once and every later version.
 * Mutators copy the current list, edit the copy and emit only when something changed. Menu
 * products are matched to basket lines by productId and categoryId, including their sub-products.
 */
package app.preorder.model

import app.menu2.CustomisableProduct
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper.Companion.findMenuProduct
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper.Companion.sameItem
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper.Companion.totalQuantity
import com.dorvono.peppersdk.model.order.OrderV4Item
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BasketManager {

    private val itemsSubject = BehaviorSubject.createDefault(emptyList<OrderV4Item>())
    val itemsObservable: Observable<List<OrderV4Item>> = itemsSubject.hide()

    /**
     * Recomputed on every basket emission, so a new subscriber gets the summary of the current
     * basket straight away.
     */
    val summaryObservable: Observable<BasketInfo> = itemsObservable
        .map { items -> computeSummary(items) }

    /**
     * Adds up quantities and line totals: lines of 2 totalling 3.0 and 1 totalling 1.5 give
     * BasketInfo(4.5, 3). A null list yields a zero summary.
     */
    private fun computeSummary(items: List<OrderV4Item>?): BasketInfo {
        if (items == null) return BasketInfo(0.0, 0)
        var qty = 0
        var total = 0.0
        for (i in items) {
            qty += i.quantity
            total += i.itemTotal()
        }
        return BasketInfo(total, qty)
    }

    val items: List<OrderV4Item>
        get() = itemsSubject.value ?: emptyList()

    /**
     * Matches a basket item against the product itself or any of its sub-products.
     */
    private fun matcherFor(p: CustomisableProduct): (OrderV4Item) -> Boolean = { basketItem ->
        when {
            // Both ids must match. A product whose own ids differ can still match through a
            // sub-product, and a null subProducts counts as no match through the == true check.
            basketItem.productId == p.productId && basketItem.categoryId == p.categoryId -> true
            p.subProducts?.any {
                basketItem.productId == it.productId && basketItem.categoryId == it.categoryId
            } == true -> true
            else -> false
        }
    }

    @Synchronized
    fun addItem(item: OrderV4Item?) {
        if (item == null) return
        val orderItems = itemsSubject.value?.toMutableList() ?: mutableListOf()
        // A line already in the basket for the same product is merged by adding the incoming
        // quantity, so 2 plus 3 becomes 5, instead of being added as a second line.
        val matching = orderItems.firstOrNull { it.isSameProduct(item) }
        if (matching == null) {
            orderItems.add(item)
            itemsSubject.onNext(orderItems)
        } else {
            updateQuantity(matching, matching.quantity + item.quantity)
        }
    }

    @Synchronized
    fun increaseQuantity(product: OrderV4Item) {
        val orderItems = itemsSubject.value ?: return
        // Does nothing when no line matches; unlike addItem, it never adds the item.
        val matching = orderItems.firstOrNull { it.isSameProduct(product) } ?: return
        updateQuantity(matching, matching.quantity + product.quantity)
    }

    @Synchronized
    fun updateQuantity(item: OrderV4Item, quantity: Int): Boolean {
        val orderItems = itemsSubject.value?.toMutableList() ?: return false
        var resultChanged = false
        // A quantity of zero removes the line. Any other value replaces the quantity through the
        // builder, so setting 4 on a line of 1 stores a new item with quantity 4.
        if (quantity != 0) {
            val idx = orderItems.indexOfFirst { sameItem(it, item) }
            if (idx != -1) {
                orderItems[idx] = orderItems[idx].toBuilder().setQuantity(quantity).build()
                resultChanged = true
            }
        } else {
            val matching = orderItems.firstOrNull { sameItem(it, item) }
            if (matching != null) {
                resultChanged = orderItems.remove(matching)
            }
        }
        if (resultChanged) itemsSubject.onNext(orderItems)
        return resultChanged
    }

    fun clear() {
        itemsSubject.onNext(emptyList())
    }

    fun getMatchingItems(p: CustomisableProduct): List<OrderV4Item>? = itemsSubject.value?.filter(matcherFor(p))
    fun getMatchingItem(p: CustomisableProduct): OrderV4Item? = items.firstOrNull(matcherFor(p))

    /**
     * Each product is summed on its own, so a line matched by two of the given products counts
     * once for each of them. A null list gives 0.
     */
    fun totalQuantityFor(products: List<CustomisableProduct>?): Int {
        var total = 0
        products?.mapNotNull(::getMatchingItems)?.flatten()?.forEach {
            total += it.quantity
        }
        return total
    }

    fun quantityFor(p: CustomisableProduct?): Int {
        var total = 0
        p?.let(::getMatchingItems)?.forEach {
            total += it.quantity
        }
        return total
    }

    fun containsItem(item: OrderV4Item?): Boolean =
        item?.let { items.any { it.isSameProduct(item) } } ?: false

    fun isEmpty(): Boolean = items.isEmpty()

    fun containsProduct(p: CustomisableProduct?): Boolean = p?.let(::getMatchingItem) != null

    @Synchronized
    fun removeProduct(product: CustomisableProduct): Boolean {
        val orderItems = itemsSubject.value?.toMutableList() ?: return false
        val removed = orderItems.removeAll(matcherFor(product))
        if (removed) itemsSubject.onNext(orderItems)
        return removed
    }

    fun setItems(data: List<OrderV4Item>) {
        itemsSubject.onNext(data)
    }

    fun getItemCount(): Int = itemsSubject.value?.totalQuantity() ?: 0

    /**
     * Removes any items whose backing product is no longer present in the provided
     * menu products list. Returns true if any items were removed.
     */
    @Synchronized
    fun retainMenuItems(menuProducts: List<CustomisableProduct>): Boolean {
        val current = itemsSubject.value ?: return false
        if (current.isEmpty()) return false
        // Keeps the lines for which findMenuProduct returns a product. Comparing sizes detects
        // removals, and nothing is emitted when every line is kept.
        val filtered = current.filter { findMenuProduct(menuProducts, it) != null }
        return if (filtered.size != current.size) {
            itemsSubject.onNext(filtered.toMutableList())
            true
        } else false
    }
}
