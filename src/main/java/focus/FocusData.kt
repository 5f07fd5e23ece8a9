package focus

import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties
import com.elnono.tenants.tenantname.ui.customViews.v4.ProductFocusResolver

/** A home tile's focus: the product or product group the order session opens on, when the tile names one. */
class FocusData(focusProperties: ModuleItemFocusProperties?) {
    val focusAction = ProductFocusResolver(focusProperties)()
}
