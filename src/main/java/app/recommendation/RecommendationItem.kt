package app.recommendation

import app.menu2.CustomisableProduct
import com.dorvono.peppersdk.model.menu.ProductRecommendation

/** A menu product's recommendation as the user answered it: the related product and the quantity chosen. */
data class RecommendationItem(
    val product: CustomisableProduct,
    val recommendation: ProductRecommendation,
    val relatedProduct: CustomisableProduct?,
    val index: Int
)
