/*
 * Passes an inflater, an optional parent and an attach flag straight to
 * CategoriesPickerBinding.inflate, so the inflation can be used as a function value.
 */
package preorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CategoriesPickerBinding

object InflateMenuBinding : Function3<LayoutInflater, ViewGroup?, Boolean, CategoriesPickerBinding> {
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): CategoriesPickerBinding = CategoriesPickerBinding.inflate(p0, group, z)
}
