/*
 * Emits a recommendation selection for the current product once the recommended product lookup has
 * finished.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.menu.ProductRecommendation
import app.disposable.Optional
import app.menu2.CustomisableProduct

internal class RecommendationPublisher(
    private val recommendation: ProductRecommendation,
    private val useCase: PreOrderUseCase,
    private val product: CustomisableProduct
) : (Optional<CustomisableProduct>) -> Unit {
    override fun invoke(option: Optional<CustomisableProduct>) {
        // Only an empty lookup for an ADD recommendation is dropped; other action types are
        // published even without a product, with selectedProduct set to null.
        if (!option.isPresent() && recommendation.actionType == ProductRecommendation.ActionType.ADD) {
            return
        }

        // isSkipped is always false for selections published by this class.
        useCase.recommendationSubject.onNext(
            PreOrderUseCase.RecommendationSelection(
                currentProduct = product,
                pendingRecommendation = recommendation,
                selectedProduct = option.valueOrNull(),
                isSkipped = false
            )
        )
    }
}
