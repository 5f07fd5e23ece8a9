/*
 * Returns what the imported hasSameElements extension reports when it compares the old category
 * list against the new one.
 */
package preorder

import app.disposable.hasSameElements as hasSameElementsList
import filters.AbstractMenuCategory

object SameItemsCheck : Function2<List<AbstractMenuCategory>, List<AbstractMenuCategory>, Boolean> {
    override fun invoke(old: List<AbstractMenuCategory>, list: List<AbstractMenuCategory>): Boolean = old.hasSameElementsList(list)
}
