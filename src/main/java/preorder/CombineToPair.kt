/*
 * Pairs a Boolean with a menu section, keeping the order of its two arguments.
 */
package preorder

import preorder.PreOrderScreen.MenuSection

object CombineToPair : Function2<Boolean, MenuSection, Pair<Boolean, MenuSection>> {
    override fun invoke(t1: Boolean, t2: MenuSection): Pair<Boolean, MenuSection> {
        return t1 to t2
    }
}
