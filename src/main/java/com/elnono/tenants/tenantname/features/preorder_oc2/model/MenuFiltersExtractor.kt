/*
 * Derives the filter groups offered for a menu by passing the whole MenuV4 to
 * MenuOC2Helper.buildFilters.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.menu.MenuV4
import menu.MenuFilterGroup
import app.preorder.model.MenuOC2Helper

internal object MenuFiltersExtractor : (MenuV4) -> List<MenuFilterGroup> {
    override fun invoke(menu: MenuV4): List<MenuFilterGroup> {
        return MenuOC2Helper.buildFilters(menu)
    }
}
