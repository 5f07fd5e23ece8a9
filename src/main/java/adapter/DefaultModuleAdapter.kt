package adapter

import android.view.ViewGroup
import app.loyalty.ui.ModuleItemFactory
import com.dorvono.peppersdk.model.view.Module
import com.elnono.base.data.source.PepperStorageHelper

/** A carousel's pages for a module of static items: one card a module item, as many on screen as the module asks. */
internal class DefaultModuleAdapter(
    private val module: Module,
    private val moduleItemFactory: ModuleItemFactory,
    private val storageHelper: PepperStorageHelper
) : Adapter {
    override fun getItemCount(): Int = module.items?.size ?: 0

    override fun getViewType(): Int = module.moduleDisplay.itemsOnScreen ?: 1

    override fun setCallback(callback: Adapter.AdapterCallback) {
        // The items come with the module: the pages can be built at once.
        callback.onItemClick()
    }

    override fun createViewHolder(parent: ViewGroup, position: Int) =
        moduleItemFactory.createStaticModuleItemView(module, module.items!![position], parent).also { parent.addView(it) }
}
