package filters

import app.menu2.CustomisableProduct
import app.preorder.model.MenuCategoryGroup
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder

/** The rows of a menu list (the menu and its search): category headers, products with their basket quantity, recent orders. */
sealed class SwipeListItems {
    /** A category group's title (the search results). */
    data class GroupHeader(val group: MenuCategoryGroup) : SwipeListItems()

    data class CategoryHeader(val category: AbstractMenuCategory, val groupId: String? = null) : SwipeListItems()

    /** A product; quantity is how many the basket holds. Only rows with a quantity can be swiped off. */
    data class SwipeItemEntry(val product: CustomisableProduct, val quantity: Int, val groupId: String? = null) : SwipeListItems()

    data class RecentOrderEntry(val order: RecentOrder) : SwipeListItems()
}
