package app.layout.bespoke

import app.holder2.BindingHolder
import app.holder2.LayoutEngineType

/**
 * The layout information of a screen that the server does not lay out: its own layout as it is.
 */
class BespokeBindingHolder : BindingHolder {
    override fun binding(): LayoutEngineType = LayoutEngineType.BESPOKE
}
