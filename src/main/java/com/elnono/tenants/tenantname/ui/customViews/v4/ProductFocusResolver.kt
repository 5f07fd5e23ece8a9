/*
 * Turns optional module item focus properties into a CategoryFilter, or null when no focus target
 * can be found.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import app.preorder.model.CategoryFilter
import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties

internal class ProductFocusResolver(
  private val focusProperties: ModuleItemFocusProperties?
) : () -> CategoryFilter? {
  override fun invoke(): CategoryFilter? {
    val properties = focusProperties ?: return null
    // PRODUCT focus picks PRODUCT when a productId key exists, else PRODUCT_GROUP when
    // productGroupId exists; productId wins if both keys are present.
    val targetType = when (properties.type) {
      ModuleItemFocusProperties.ModuleItemFocusType.PRODUCT -> when {
        properties.properties?.containsKey("productId") == true -> CategoryFilter.FocusTargetType.PRODUCT
        properties.properties?.containsKey("productGroupId") == true -> CategoryFilter.FocusTargetType.PRODUCT_GROUP
        else -> null
      }
      ModuleItemFocusProperties.ModuleItemFocusType.UNDEFINED -> null
    }
    // Null focus properties, the UNDEFINED type, or a PRODUCT type with neither key all end here
    // with null.
    targetType ?: return null

    // All three ids are copied whether present or not, so {productGroupId=7, categoryId=3} gives
    // PRODUCT_GROUP with categoryId 3, productGroupId 7 and productId null.
    return CategoryFilter(
        targetType,
        CategoryFilter.FocusTargetIds(
            categoryId = properties.properties?.get("categoryId"),
            productId = properties.properties?.get("productId"),
            productGroupId = properties.properties?.get("productGroupId")
        )
    )
  }
}
