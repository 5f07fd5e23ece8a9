/*
 * Builds the menu sections by delegating to MenuOC2Helper.buildCategoryGroups with the group map
 * and the category product list.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.preorder.model.MenuCategoryGroup
import app.preorder.model.MenuCategoryProducts
import app.preorder.model.MenuCategorySection
import app.preorder.model.MenuOC2Helper

internal object GroupedProductsBuilder : (Map<String, MenuCategoryGroup>, List<MenuCategoryProducts>) -> List<MenuCategorySection> {
    /**
     * Adds no logic of its own, so the grouping and ordering rules come entirely from the helper.
     */
    override fun invoke(groups: Map<String, MenuCategoryGroup>, categories: List<MenuCategoryProducts>): List<MenuCategorySection> {
        return MenuOC2Helper.buildCategoryGroups(groups, categories)
    }
}
