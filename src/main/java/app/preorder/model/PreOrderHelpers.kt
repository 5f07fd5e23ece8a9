/*
 * Derives display figures for menu products: a price from the base price plus modifier choices,
 * the highlighted nutrient, and calories from the same choices. Basket line totals delegate to
 * lineTotal.
 */
package app.preorder.model

import app.disposable.parseDoubleOrNull
import app.disposable.parseDoubleOrZero
import app.menu2.CustomisableProduct
import app.menu2.NutritionInfo
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper.Companion.lineTotal
import com.dorvono.peppersdk.model.order.OrderV4Item

fun CustomisableProduct.productPrice(): Double {
    var price = basePrice ?: 0.0
    val modifiers = this.modifiers
    if (!modifiers.isNullOrEmpty()) {
        for (modifier in modifiers) {
            if (modifier.options.isNotEmpty()) {
                // A bundle modifier with nothing selected is priced at its cheapest option times
                // the minimum selection count, so options at 1.0 and 2.0 with a minimum of 2 add
                // 2.0. Otherwise the prices of the selected ids are summed, and ids not found are
                // skipped.
                price += if (modifier.isBundleModifier && modifier.selectedOptions.isEmpty()) {
                    (modifier.options.minByOrNull { it.price }?.price ?: 0.0) *
                            modifier.minOptionSelectionCount
                } else {
                    modifier.selectedOptions
                        .mapNotNull { sel -> modifier.options.find { it.id == sel } }
                        .sumOf { it.price }
                }
            }
            if (modifier.products.isNotEmpty()) {
                // Sub-products follow the same rule, with deselectedOptions as the chosen ids.
                price += if (modifier.isBundleModifier && modifier.deselectedOptions.isEmpty()) {
                    (modifier.products.minByOrNull { it.price }?.price ?: 0.0) *
                            modifier.minOptionSelectionCount
                } else {
                    modifier.deselectedOptions
                        .mapNotNull { sel -> modifier.products.find { it.id == sel } }
                        .sumOf { it.price }
                }
            }
        }
    }
    return price
}

/**
 * Returns the first highlighted nutrient across all nutrition entries, or null.
 */
fun CustomisableProduct.firstSelectedOption(): NutritionInfo.Nutrient? =
    nutritionalInformation?.firstNotNullOfOrNull { nutritionInfo ->
        nutritionInfo.nutrientsInfo.find { it.isHighlighted == true }
    }

/**
 * Null when there is no highlighted nutrient or parseDoubleOrNull gives null for it. Otherwise
 * adds the values of the chosen products and options from modifiers that are not local-only, with
 * no bundle default.
 */
fun CustomisableProduct.totalCalories(): Double? =
    firstSelectedOption()?.value?.parseDoubleOrNull()?.let { calories ->
        calories +
                (modifiers?.filter { !it.isLocalOnly }?.sumOf { modifier ->
                    val productCalories =
                        modifier.deselectedOptions
                            .mapNotNull { sel -> modifier.products.find { it.id == sel } }
                            .mapNotNull { it.nutritionInfoPart?.value?.parseDoubleOrZero() }
                            .sum()
                    val optionCalories =
                        modifier.selectedOptions
                            .mapNotNull { sel -> modifier.options.find { it.id == sel } }
                            .mapNotNull { it.nutritionInfoPart?.value?.parseDoubleOrZero() }
                            .sum()
                    productCalories + optionCalories
                } ?: 0.0)
    }

fun OrderV4Item.itemTotal(): Double = this.lineTotal()
