/*
 * Builds the marketing carousel's pages one at a time from the module's items through
 * ModuleItemFactory.
 */
package adapter

import android.view.ViewGroup
import app.loyalty.ui.ModuleItemFactory
import com.dorvono.peppersdk.model.view.Module
import com.elnono.base.data.source.PepperStorageHelper

/** A marketing carousel's pages: one banner a module item, each opening its own action when tapped. */
internal class MarketingAdapter(
    private val module: Module,
    private val moduleItemFactory: ModuleItemFactory,
    private val storageHelper: PepperStorageHelper
) : Adapter {
    /**
     * A module without items yields zero pages.
     */
    override fun getItemCount(): Int = module.items?.size ?: 0

    /**
     * How many pages show at once; one when the module leaves it unset.
     */
    override fun getViewType(): Int = module.moduleDisplay.itemsOnScreen ?: 1

    /**
     * No loading is needed, so the callback fires at once.
     */
    override fun setCallback(callback: Adapter.AdapterCallback) {
        callback.onItemClick()
    }

    /**
     * The view is both added to parent and returned; position must lie below getItemCount, and
     * null items would make the !! throw.
     */
    override fun createViewHolder(parent: ViewGroup, position: Int) =
        moduleItemFactory.createModuleItemView(module.items!![position], parent).also { parent.addView(it) }
}
