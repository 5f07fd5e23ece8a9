/*
 * Reduces a menu list, a filter list and a loading flag to a Triple: whether the menu is empty,
 * whether any filters are present, and whether it is loading.
 */
package preorder

import menu.SelectedFilter
import filters.SwipeListItems

object CombineMenuState : Function3<List<SwipeListItems>, List<SelectedFilter>, Boolean, Triple<Boolean, Boolean, Boolean>> {
    override fun invoke(menu: List<SwipeListItems>, filters: List<SelectedFilter>, isLoading: Boolean): Triple<Boolean, Boolean, Boolean> = Triple(menu.isEmpty(), filters.isNotEmpty(), isLoading)
}
