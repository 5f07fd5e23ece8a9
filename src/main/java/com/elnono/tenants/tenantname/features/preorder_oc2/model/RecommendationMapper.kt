/*
 * Looks up the product a recommendation points to among the mapped menu categories and returns the
 * lookup result as an Optional.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.menu.ProductRecommendation
import app.disposable.Optional
import app.disposable.toOptional as wrapNullable
import app.preorder.model.MenuCategoryProducts
import app.menu2.CustomisableProduct

internal class RecommendationMapper(
    private val recommendation: ProductRecommendation
) : (List<MenuCategoryProducts>) -> Optional<CustomisableProduct> {
    override fun invoke(mappedProducts: List<MenuCategoryProducts>): Optional<CustomisableProduct> {
        // The helper's result may be null; wrapNullable is the aliased toOptional extension
        // applied to it.
        return PreOrderOC2Helper.findRecommendedProduct(mappedProducts, recommendation).wrapNullable()
    }
}
