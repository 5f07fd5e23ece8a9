/*
 * Gives true only when there are no categories and the picker is requested, so (false, true) gives
 * true.
 */
package preorder

object ShowCategoryPickerCheck : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(hasCategories: Boolean, showCategoryPicker: Boolean): Boolean = !hasCategories && showCategoryPicker
}
