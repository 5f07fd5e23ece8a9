/*
 * Renders a module's own items, which are already present, so setCallback signals at once without
 * loading anything.
 */
package adapter

import android.view.ViewGroup
import app.loyalty.ui.ModuleItemFactory
import com.dorvono.peppersdk.model.view.Module

internal class ModuleItemsAdapter(private val module: Module,
                                  private val moduleItemFactory: ModuleItemFactory
) : Adapter {
    override fun getItemCount(): Int = module.items?.size ?: 0

    override fun getViewType() = 2

    override fun setCallback(callback: Adapter.AdapterCallback) {
        callback.onItemClick()
    }

    /**
     * Throws IllegalArgumentException when the module has no items or the position is outside
     * them.
     */
    override fun createViewHolder(parent: ViewGroup, position: Int) = moduleItemFactory.createModuleItemView(module.items?.getOrNull(position) ?: throw IllegalArgumentException(), parent).also {
        parent.addView(it)
    }
}
