/*
 * Applies the selected filters to the menu category list through MenuOC2Helper.filterMenu and
 * returns the helper's result unchanged.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import menu.SelectedFilter
import app.preorder.model.MenuCategoryProducts
import app.preorder.model.MenuOC2Helper

internal object MenuFilterApplier : (List<MenuCategoryProducts>, List<SelectedFilter>) -> List<MenuCategoryProducts> {
    override fun invoke(menu: List<MenuCategoryProducts>, selectedFilters: List<SelectedFilter>): List<MenuCategoryProducts> {
        return MenuOC2Helper.filterMenu(menu, selectedFilters)
    }
}
