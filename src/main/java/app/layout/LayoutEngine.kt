package app.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.holder2.BindingHolder
import app.loyalty.ui.ModuleItemFactory

/**
 * Builds a screen's view from its layout information; [viewType] is the screen's own layout.
 */
interface LayoutEngine {
    fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        screenLayoutInformation: BindingHolder,
        viewType: Int,
        moduleItemFactory: ModuleItemFactory
    ): View
}
