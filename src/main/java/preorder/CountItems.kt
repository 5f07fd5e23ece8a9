/*
 * Maps a list of selected filters to its size, so an empty list gives 0.
 */
package preorder

import menu.SelectedFilter

object CountItems : Function1<List<SelectedFilter>, Int> {
    override fun invoke(it: List<SelectedFilter>): Int = it.size
}
