/*
 * Gives true only for two or more categories, so one category or none gives false.
 */
package preorder

import filters.AbstractMenuCategory

object HasMultipleItems : Function1<List<AbstractMenuCategory>, Boolean> {
    override fun invoke(it: List<AbstractMenuCategory>): Boolean = it.size > 1
}
