/*
 * Packs a filter flag, a menu section and a count into one Triple, keeping the order of the
 * arguments.
 */
package preorder

import preorder.PreOrderScreen.MenuSection

object CombineFilterState : Function3<Boolean, MenuSection, Int, Triple<Boolean, MenuSection, Int>> {
    override fun invoke(hasFilters: Boolean, dm: MenuSection, selectedCount: Int): Triple<Boolean, MenuSection, Int> = Triple(hasFilters, dm, selectedCount)
}
