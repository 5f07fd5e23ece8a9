/*
 * Parcelable menu category group that lists category ids by reference. A single shared sentinel
 * instance stands for the recent-orders group.
 */
package app.preorder.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuCategoryGroup(
    val id: String,
    val title: String?,
    val categoryIds: List<String>,
    val sort: Int,
    val imageUrl: String?,
    val showLarge: Boolean
) : Parcelable {

    // Identity check: only the shared RECENT_ORDERS instance counts
    val isRecentOrders get() = this === RECENT_ORDERS

    companion object {
        /**
         * The UUID is regenerated on each class load. A parcelled copy is a new object, so
         * isRecentOrders is false for it.
         */
        val RECENT_ORDERS = MenuCategoryGroup(UUID.randomUUID().toString(), "Recent Orders", listOf(), Int.MIN_VALUE, null, false)
    }
}
