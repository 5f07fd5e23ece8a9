/*
 * Row model for splitting an order: it holds display text, claim and payment state, a price and a
 * mutable selection flag. Equality uses matchesItem for the item's content and adds inItemIndex,
 * so two copies of one item at different positions match but are not equal. Selection never
 * affects equality, hashing or toString.
 */
package app.checkout

import com.dorvono.peppersdk.model.order.OrderUser
import app.disposable.hasSameElements as hasSameElementsList

data class SplittableOrderItem(
    val title: String,
    val subtitle: String?,
    val claimedBy: OrderUser?,
    val paid: Boolean,
    val relatedIds: List<String>,
    val price: Double,
    val inItemIndex: Int,
    val available: Boolean
) {
    /**
     * Declared in the body rather than the constructor, so copy() leaves it out and a copy starts
     * unselected.
     */
    var selected = false

    // The split screens read these under other names.
    val isPaid: Boolean get() = paid
    val isAvailable: Boolean get() = available
    var isSelected: Boolean
        get() = selected
        /**
         * Without this name, the JVM setter of isSelected would be setSelected, which clashes with
         * the setter generated for selected.
         */
        @JvmName("setIsSelected") set(value) { selected = value }
    val titleText: String get() = title
    val subtitleText: String? get() = subtitle

    /**
     * Custom equality and hash: [selected] is ignored and [relatedIds] are compared
     * with hasSameElementsList instead of the list's own equality.
     */

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (claimedBy?.hashCode() ?: 0)
        result = 31 * result + paid.hashCode()
        var relatedIdsHash = 0
        // Summing makes the result ignore order: for [a, b] or [b, a] it is 31*h(a) + 31*h(b)
        // either way.
        relatedIds.forEach { relatedIdsHash += it.hashCode() * 31 }
        result = 31 * result + relatedIdsHash
        result = 31 * result + price.hashCode()
        result = 31 * result + inItemIndex
        result = 31 * result + available.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SplittableOrderItem

        if (!matchesItem(other)) return false
        if (inItemIndex != other.inItemIndex) return false
        return true
    }

    /**
     * Compares everything except inItemIndex and selected, so the same item can be found at
     * another position.
     */
    fun matchesItem(other: SplittableOrderItem): Boolean {
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (claimedBy != other.claimedBy) return false
        if (paid != other.paid) return false
        if (!relatedIds.hasSameElementsList(other.relatedIds)) return false
        if (price != other.price) return false
        if (available != other.available) return false
        return true
    }

    override fun toString(): String {
        return "SplittableOrderItem(title=$title, subtitle=$subtitle, claimedBy=$claimedBy, paid=$paid, relatedIds=$relatedIds, price=$price, inItemIndex=$inItemIndex, available=$available)"
    }
}
