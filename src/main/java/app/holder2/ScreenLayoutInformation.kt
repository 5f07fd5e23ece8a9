/*
 * Holds a screen's modules and reports the V4 layout engine as its binding type.
 */
package app.holder2

import com.dorvono.peppersdk.model.view.Module

open class ScreenLayoutInformation(val modules: List<Module>): BindingHolder {

    private val layoutType: LayoutEngineType = LayoutEngineType.V4

    override fun binding(): LayoutEngineType {
        return layoutType
    }

}
