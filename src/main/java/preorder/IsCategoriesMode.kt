/*
 * Gives true only when the section is CATEGORIES and false for every other section.
 */
package preorder

import preorder.PreOrderScreen.MenuSection

object IsCategoriesMode : Function1<MenuSection, Boolean> {
    override fun invoke(it: MenuSection): Boolean = it == MenuSection.CATEGORIES
}
