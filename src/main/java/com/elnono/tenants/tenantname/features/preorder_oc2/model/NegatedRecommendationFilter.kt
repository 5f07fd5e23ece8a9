/*
 * Predicate that passes a recommendation selection only when that selection was not skipped.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal object NegatedRecommendationFilter : (PreOrderUseCase.RecommendationSelection) -> Boolean {
    override fun invoke(recommendation: PreOrderUseCase.RecommendationSelection): Boolean = !recommendation.isSkipped
}
