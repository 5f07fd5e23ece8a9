/*
 * Turns the layout resource id passed as viewType straight into the screen's view, leaving the
 * layout information and module factory out of the result.
 */
package app.layout.bespoke

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.holder2.BindingHolder
import app.layout.LayoutEngine
import app.loyalty.ui.ModuleItemFactory

/**
 * Inflates the screen's own layout, with no server modules.
 */
class BespokeLayoutEngine : LayoutEngine {
    /**
     * With attachToRoot false, parent only supplies layout params, and the caller adds the
     * returned view itself.
     */
    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        screenLayoutInformation: BindingHolder,
        viewType: Int,
        moduleItemFactory: ModuleItemFactory
    ): View = inflater.inflate(viewType, parent, false)
}
