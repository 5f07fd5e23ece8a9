/*
 * Combines the category products with a MenuV4 into a Pair, products first, so that both reach the
 * same downstream step.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.menu.MenuV4
import app.preorder.model.MenuCategoryProducts

internal object ProductsMenuPairer : (List<MenuCategoryProducts>, MenuV4) -> Pair<List<MenuCategoryProducts>, MenuV4> {
    override fun invoke(products: List<MenuCategoryProducts>, menu: MenuV4): Pair<List<MenuCategoryProducts>, MenuV4> {
        return products to menu
    }
}
