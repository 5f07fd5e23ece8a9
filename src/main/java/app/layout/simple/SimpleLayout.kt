package app.layout.simple

import app.holder2.LayoutEngineType
import app.holder2.ScreenLayoutInformation

/**
 * The layout information of a simple fixed screen: it holds no modules, and the simple layout
 * engine draws it.
 */
class SimpleLayout : ScreenLayoutInformation(emptyList()) {

    override fun binding(): LayoutEngineType = LayoutEngineType.SIMPLE
}
