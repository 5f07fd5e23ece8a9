package app.orders

import com.dorvono.peppersdk.model.order.OrderV4

/** Reads a bill's state for one of its users. */
object OrderStatusChecker {

    /**
     * Whether the user has claimed units of the order's items that their payments don't cover yet:
     * each unit a payment of theirs names is settled once.
     */
    fun hasUserOutstandingItems(order: OrderV4?, userId: String?): Boolean {
        if (order == null || userId == null) return false
        val claimed = order.orderItems.orEmpty()
            .filter { !it.isDeleted }
            .flatMap { item -> item.claimedBy.orEmpty().filter { it == userId }.map { item.id } }
            .toMutableList()
        order.payments.orEmpty()
            .filter { it.userId == userId }
            .flatMap { it.itemIds.orEmpty() }
            .forEach { claimed.remove(it) }
        return claimed.isNotEmpty()
    }
}
