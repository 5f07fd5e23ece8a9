/*
 * Keeps only the menu category entries whose category is marked available, in the same order as
 * the input.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.preorder.model.MenuCategoryProducts

internal object AvailableProductsFilter : (List<MenuCategoryProducts>) -> List<MenuCategoryProducts> {
    override fun invoke(products: List<MenuCategoryProducts>): List<MenuCategoryProducts> {
        // A new list is built, so the input list is not changed, and an empty or fully unavailable
        // input gives an empty result.
        val availableProducts = mutableListOf<MenuCategoryProducts>()
        products.forEach {
            if (it.category.isAvailable) availableProducts.add(it)
        }
        return availableProducts
    }
}
