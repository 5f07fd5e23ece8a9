/*
 * Gives true when the category list holds at least one entry.
 */
package preorder

import filters.AbstractMenuCategory

object IsNotEmptyCheck : Function1<List<AbstractMenuCategory>, Boolean> {
    override fun invoke(it: List<AbstractMenuCategory>): Boolean = it.isNotEmpty()
}
