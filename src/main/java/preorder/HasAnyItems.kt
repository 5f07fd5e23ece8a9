/*
 * Gives true when at least one filter group exists and false for an empty list.
 */
package preorder

import menu.MenuFilterGroup

object HasAnyItems : Function1<List<MenuFilterGroup>, Boolean> {
    override fun invoke(it: List<MenuFilterGroup>): Boolean = it.isNotEmpty()
}
