/*
 * Turns a MenuV4 into display models and filters them. buildMenu sorts the categories and converts
 * each product through toMenuItem, which builds modifiers with resolveModifiers and buildModifier,
 * formats nutrition and narrows tags and allergens. It then merges products that share a group id
 * into one tile with pickVariant. One modifier cache, created in buildMenu, is shared by every
 * product of a single build. buildFilters turns the menu options into filter groups, and
 * filterMenu applies the selected filters to an already built menu, calling pickVariant again on
 * the matching variants.
 */
package app.preorder.model

import android.graphics.Color
import com.dorvono.peppersdk.model.menu.Allergen
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.menu.MenuV4Category
import com.dorvono.peppersdk.model.menu.MenuV4Product
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.TagCategory
import menu.FilterType
import menu.MenuFilter
import menu.MenuFilterGroup
import menu.SelectedFilter
import app.menu2.CustomisableProduct
import app.menu2.NutritionInfo
import java.util.Hashtable
import app.inject.factory.ConfigDataManager
import app.disposable.nullIfEmpty
import app.disposable.parseDoubleOrNull
import app.disposable.parseDoubleOrZero
import app.rx.errors.NumberUtils.formatNumber

/**
 * Stateless object: its functions share no fields, only the modifier map passed between them.
 */
object MenuOC2Helper {

    /**
     * A null menu gives an empty list. Categories are ordered by ascending count, and categories
     * left with no products after filtering and grouping are dropped at the end.
     */
    fun buildMenu(v: MenuV4?, configDataManager: ConfigDataManager): List<MenuCategoryProducts> {
        v ?: return listOf()
        // Created once per call, so a modifier used by several products of one category is built
        // only once.
        val modifierMap = LinkedHashMap<String, ProductModifier>()

        return v.categories
            .sortedBy { it.count }
            .map { category ->
                val products = category.products
                    .filter { !category.hideUnavailableProducts || it.isAvailable }
                    .sortedBy { it.sort }
                    .map { toMenuItem(v, it, category, configDataManager, modifierMap) }

                // products sharing a group id are shown as one tile
                val groupIds = HashSet<String>()
                // groupIds holds the group ids already merged, so each group is emitted once, at
                // the position of its first member.
                val groupedProducts = ArrayList<CustomisableProduct>(products.size)
                for (product in products) {
                    val groupId = product.groupId
                    if (groupId.isNullOrBlank()) {
                        groupedProducts.add(product)
                    } else if (groupId !in groupIds) {
                        groupedProducts.add(pickVariant(products.filter { it.groupId == groupId }))
                        groupIds.add(groupId)
                    }
                }

                MenuCategoryProducts(category, groupedProducts.sortedBy { it.sort })
            }
            .filter { it.products.isNotEmpty() }
    }

    /** Merges a group's variants into one tile titled with the group name, keeping the variants as `subProducts`. */
    fun pickVariant(variants: List<CustomisableProduct>): CustomisableProduct {
        // copy keeps the picked variant's id, sort and other fields. It swaps in the group name as
        // title, or "Unknown" when that name is blank, and marks the tile available if any variant
        // is.
        fun groupVariants(groupItems: List<CustomisableProduct>, product: CustomisableProduct, price: Double?): CustomisableProduct {
            val groupName = product.groupName
            return product.copy(
                title = if (groupName.isNullOrBlank()) "Unknown" else groupName,
                basePrice = price,
                shortDescription = product.shortDescription,
                longDescription = product.longDescription,
                isAvailable = groupItems.any { it.isAvailable },
                subProducts = groupItems
            )
        }

        // variants must not be empty, because the checks read variants[0]. One variant shows its
        // own price. When the first variant's groupDefault is null, the cheapest available variant
        // is picked (or the cheapest overall if none is available), and its price is shown. A null
        // basePrice counts as 0.0, so such a variant wins. For example, an available variant at
        // 3.0 and an unavailable one at 2.0 gives the 3.0 tile priced 3.0.
        return when {
            variants.size == 1 -> groupVariants(variants, variants[0], variants[0].basePrice)
            variants[0].groupDefault == null -> variants.filter { it.isAvailable }
                .ifEmpty { variants }
                .minByOrNull { it.basePrice ?: 0.0 }!!
                .let { groupVariants(variants, it, it.basePrice) }
            // This branch needs some variant whose groupDefault is not false and at least one
            // available default variant. A single available default shows its price. Several
            // defaults use the first one with a null price, as does the fallback branch.
            variants.any { it.groupDefault != false } && variants.filter { it.groupDefault == true }.any { it.isAvailable } -> variants.filter { it.groupDefault == true }
                .filter { it.isAvailable }
                .let { if (it.size == 1) groupVariants(variants, it[0], it[0].basePrice) else groupVariants(variants, it[0], null) }
            else -> variants.filter { it.isAvailable }
                .ifEmpty { variants }.minByOrNull { it.basePrice ?: 0.0 }!!
                .let { groupVariants(variants, it, null) }
        }
    }

    /**
     * Availability requires both the product and its category to be available. Blank or null
     * colours become Int.MIN_VALUE, and a malformed colour string makes Color.parseColor throw. A
     * blank listing image falls back to imageUrl only when fallbackToImageUrl is set.
     */
    fun toMenuItem(
        v: MenuV4,
        product: MenuV4Product,
        category: MenuV4Category,
        configDataManager: ConfigDataManager,
        modifierMap: MutableMap<String, ProductModifier>? = null
    ) = product.run {
        // Modifiers are resolved before nutrition because buildNutrition adds the energy of
        // preselected local-only modifier choices.
        val modifiers = resolveModifiers(productModifierIds, category, v, modifierMap, configDataManager)
        CustomisableProduct(
            id, title, category.id, category.displayTitle, price,
            shortDescription, longDescription, imageUrl, isAvailable && category.isAvailable, sort,
            nutritionalInformation = buildNutrition(nutritionalInformation, modifiers, configDataManager),
            tags = v.options?.tagCategories?.let { filterTagCategories(tagIds, it) },
            modifiers = modifiers,
            groupId = productGroupId,
            groupName = productGroupName,
            groupDefault = groupDefault,
            prepTimePadding = prepTimePadding,
            recommendations = productRecommendations,
            subProducts = null,
            allergens = v.options?.allergens?.let { filterAllergens(allergensIds, it) },
            listingImageUrl = if (listingImageUrl?.isNotBlank() != true && configDataManager.fallbackToImageUrl) this.imageUrl else listingImageUrl,
            listingBackgroundImageUrl = listingBackgroundImageUrl,
            listingBackgroundColor = if (listingBackgroundColor?.isNotBlank() == true) Color.parseColor(listingBackgroundColor) else Int.MIN_VALUE,
            listingTextColor = if (listingTextColor?.isNotBlank() == true) Color.parseColor(listingTextColor) else Int.MIN_VALUE,
            dynamicImageConfig = dynamicImageConfig
        )
    }

    /**
     * The cache key joins the category id and the modifier id with '^', because buildModifier
     * reads its definition from the category, so the same id can differ between categories.
     */
    fun resolveModifiers(
        modifierIds: List<String>?,
        category: MenuV4Category,
        v: MenuV4,
        modifierMap: MutableMap<String, ProductModifier>? = null,
        configDataManager: ConfigDataManager
    ): List<ProductModifier> {
        // Null or empty ids give an empty list without touching the cache.
        if (modifierIds.isNullOrEmpty()) return listOf()
        fun modifierKey(category: MenuV4Category, id: String) = "${category.id}^$id"

        // An id with no definition in the category gives null and is skipped without caching.
        // Modifiers with neither options nor products are cached but filtered out of the result.
        return modifierIds.mapNotNull { modifierId ->
            modifierMap?.get(modifierKey(category, modifierId))
                ?: buildModifier(modifierId, category, v, configDataManager)?.also { modifierMap?.put(modifierKey(category, it.id), it) }
        }.filter { it.options.isNotEmpty() || it.products.isNotEmpty() }
    }

    /**
     * Returns null when the category defines no modifier with this id. Options and products are
     * reversed in place before processing, so their final order is the opposite of the definition
     * order.
     */
    fun buildModifier(modifierId: String, category: MenuV4Category, v: MenuV4, configDataManager: ConfigDataManager): ProductModifier? {
        val modifier = ProductModifier(category.modifiers.firstOrNull { it.id == modifierId } ?: return null)
        modifier.options.reverse()
        modifier.products.reverse()
        val unavailableProductIds = mutableListOf<String>()

        // fills each modifier product from the first matching menu product; products without one are dropped
        products@ for (product in modifier.products) {
            // filterCategories limits the menu categories searched according to the modifier
            // product's categoryId.
            for (productCategory in v.categories.asSequence().filterCategories(product)) {
                val menuProduct = productCategory.products.firstOrNull { it.id == product.id } ?: continue
                product.apply {
                    title = title ?: menuProduct.title
                    price = menuProduct.price
                    image = image ?: menuProduct.listingImageUrl ?: menuProduct.imageUrl
                    categoryId = productCategory.id
                    isAvailable = menuProduct.isAvailable
                    prepTimePadding = menuProduct.prepTimePadding
                    // Nutrition given on the modifier product wins over the menu product's. The
                    // raw list is then cleared, so only the formatted part remains.
                    nutritionInfoPart = (providedNutritionalInformation ?: menuProduct.nutritionalInformation).formatNutrition(configDataManager)
                    providedNutritionalInformation = null
                }
                continue@products
            }
            unavailableProductIds.add(product.id)
        }

        // Options get the same calories formatting as products; then their raw nutrition is
        // cleared.
        modifier.options.forEach { it.nutritionInfoPart = it.providedNutritionalInformation.formatNutrition(configDataManager) }
        modifier.options.forEach { it.providedNutritionalInformation = null }

        return modifier.apply {
            // Computed before the filtering below, from the full lists. It is true for a bundle
            // modifier whose single product or single option is preselected, and buildNutrition
            // adds energy only for these modifiers.
            isLocalOnly = this.isBundleModifier && ((products.size == 1 && products[0].isSelected) || (options.size == 1 && options[0].isSelected))
            options = options.filter { it.isActive }
            products = products.filter { it.isActive && it.id !in unavailableProductIds }
            // Preselected option ids and preselected product ids are each capped at
            // maxOptionSelectionCount; take throws if that count is negative.
            selectedOptions = options.filter { it.isSelected }.map { it.id }.take(maxOptionSelectionCount).toMutableList()
            deselectedOptions = products.filter { it.isSelected && it.id !in unavailableProductIds }.map { it.id }.take(maxOptionSelectionCount).toMutableList()
        }
    }

    /** Returns the first calories entry, formatted with the energy unit. */
    fun List<MenuV4Product.Nutrition>?.formatNutrition(configDataManager: ConfigDataManager): MenuV4Product.Nutrition.NutritionInfoPart? {
        // Returns null for an empty list, a blank calories nutrient name, or when no entry has a
        // parsable calories value. The nutrient name is matched ignoring case. The result is the
        // formatted number, a space and the energy unit.
        if (this.isNullOrEmpty()) return null
        val caloriesName = configDataManager.caloriesNutrientName
        if (caloriesName.isNullOrBlank()) return null
        for (nutrition in this) {
            val part = nutrition.values.firstOrNull { it.nutrient.equals(caloriesName, true) } ?: continue
            val value = part.value.parseDoubleOrNull() ?: continue
            return MenuV4Product.Nutrition.NutritionInfoPart(part.nutrient, value.formatNumber() + " " + configDataManager.energyUnit)
        }
        return null
    }

    /**
     * Gives one section per visible group, in map iteration order, with categories in menu order;
     * groups that match no built category are left out.
     */
    fun buildCategoryGroups(visibleCategoryGroups: Map<String, MenuCategoryGroup>, menu: List<MenuCategoryProducts>): List<MenuCategorySection> {
        if (visibleCategoryGroups.isEmpty()) return listOf()
        return visibleCategoryGroups.mapNotNull { (_, group) ->
            val categories = menu.filter { group.categoryIds.contains(it.category.id) }
            if (categories.isNotEmpty()) MenuCategorySection(group, categories) else null
        }
    }

    /**
     * Builds the allergens and the filter tag categories of the menu options into the UI filter model.
     */
    fun buildFilters(v: MenuV4?): List<MenuFilterGroup> {
        v ?: return listOf()
        val allergenCount = v.options?.allergens?.size ?: 0
        val tagCount = v.options?.tagCategories?.count { it.isFilter } ?: 0
        val filterGroups = ArrayList<MenuFilterGroup>(allergenCount + tagCount)

        val allergens = v.options?.allergens
        if (!allergens.isNullOrEmpty()) {
            // All allergens form a single group with empty id and title, ahead of the tag groups.
            filterGroups.add(MenuFilterGroup(FilterType.ALLERGEN, "", "", allergens.map { MenuFilter(it.id, it.title, null) }))
        }
        // Only tag categories flagged isFilter become groups, ordered by sort, with their tags
        // also ordered by sort.
        v.options?.tagCategories?.filter { it.isFilter }?.sortedBy { it.sort }?.forEach { category ->
            filterGroups.add(
                MenuFilterGroup(
                    FilterType.TAG, category.id, category.title,
                    category.tags.sortedBy { it.sort }.map { tag -> MenuFilter(tag.id, tag.title, tag.imageUrl) })
            )
        }
        return filterGroups
    }

    /**
     * Every selected tag must be present, and any selected allergen excludes a product. Empty
     * filters return the same list unchanged, and categories left empty are dropped.
     */
    fun filterMenu(menu: List<MenuCategoryProducts>, filters: List<SelectedFilter>): List<MenuCategoryProducts> {
        if (filters.isEmpty()) return menu
        val selectedTags = filters.filter { it.type == FilterType.TAG }
        val filteredAllergens = filters.filter { it.type == FilterType.ALLERGEN }

        return menu.mapNotNull {
            val products = it.products.mapNotNull { product ->
                val subProducts = product.subProducts
                if (subProducts.isNullOrEmpty()) {
                    if (product.matchesFilters(selectedTags) && isFreeOfAllergens(product, filteredAllergens)) product
                    else null
                }
                else {
                    // the whole group is hidden when any variant contains a filtered allergen
                    if (subProducts.all { variant -> isFreeOfAllergens(variant, filteredAllergens) })
                        // The variants that match the tags are merged again, so the tile's title,
                        // price and subProducts reflect only those variants. With no match, the
                        // tile is dropped.
                        subProducts.filter { variant -> variant.matchesFilters(selectedTags) }
                            .takeIf { matching -> matching.isNotEmpty() }
                            ?.let { matching -> pickVariant(matching) }
                    else null
                }
            }
            if (products.isNotEmpty()) MenuCategoryProducts(it.category, products) else null
        }
    }

    /**
     * Returns null for null or empty nutrition.
     */
    fun buildNutrition(
        nutrition: List<MenuV4Product.Nutrition>?,
        modifiers: List<ProductModifier>,
        configDataManager: ConfigDataManager
    ): List<NutritionInfo>? {
        if (nutrition.isNullOrEmpty()) return null
        // energy of the preselected choices of local-only modifiers is added to the calories entry
        val modifiersEnergy = modifiers.sumOf { modifier ->
            if (modifier.isLocalOnly) {
                // Sums parseDoubleOrZero of the nutritionInfoPart value of each preselected
                // product and option of local-only modifiers.
                modifier.products.filter { it.isSelected }.sumOf { it.nutritionInfoPart?.value?.parseDoubleOrZero() ?: 0.0 } +
                        modifier.options.filter { it.isSelected }.sumOf { it.nutritionInfoPart?.value?.parseDoubleOrZero() ?: 0.0 }
            } else 0.0
        }
        val caloriesName = configDataManager.caloriesNutrientName
        val highlightCalories = !caloriesName.isNullOrBlank()

        return nutrition.map { info ->
            NutritionInfo(info.title, info.values.mapNotNull { part ->
                if (highlightCalories && part.nutrient.equals(caloriesName, true)) {
                    part.value.parseDoubleOrNull()?.let {
                        NutritionInfo.Nutrient(part.nutrient, (it + modifiersEnergy).formatNumber() + " " + configDataManager.energyUnit, true)
                    }
                } else {
                    NutritionInfo.Nutrient(part.nutrient, part.value, false)
                }
            })
        }
    }

    /**
     * Tag ids have the form group.tag or group/tag; keeps each referenced tag category with only its referenced tags.
     */
    fun filterTagCategories(tagIds: List<String>?, tagCategories: List<TagCategory>): List<TagCategory>? {
        if (tagIds.isNullOrEmpty()) return null
        // Tag categories that are not found, or that have no referenced tags, are dropped, and the
        // result is sorted by sort.
        return groupTagIds(tagIds).mapNotNull { (groupKey, filterKeys) ->
            val tagCategory = tagCategories.firstOrNull { it.id == groupKey }
            val tags = tagCategory?.tags?.filter { it.id in filterKeys }?.sortedBy { it.sort }
            if (tagCategory != null && !tags.isNullOrEmpty()) tagCategory.withTags(tags) else null
        }.sortedBy { it.sort }.nullIfEmpty
    }

    fun groupTagIds(tagIds: List<String>): Map<String, Set<String>> {
        // Hashtable iteration order is unspecified, which is why callers re-sort.
        val groups = Hashtable<String, HashSet<String>>()
        for (tagId in tagIds) {
            // Splits on '.' or '/'. An id without a separator has no parts[1] and throws, and
            // parts after the second are ignored. For example, "diet.vegan" and "diet/gf" give
            // {diet: {vegan, gf}}.
            val parts = Regex("[./]").split(tagId, 0).dropLastWhile { it.isEmpty() }
            if (groups.containsKey(parts[0])) {
                groups[parts[0]]?.add(parts[1])
                continue
            }
            groups[parts[0]] = hashSetOf(parts[1])
        }
        return groups
    }

    fun filterAllergens(ids: Set<String>?, allergens: List<Allergen>): List<Allergen>? {
        // Null or empty ids give an empty list rather than null.
        if (!ids.isNullOrEmpty()) return allergens.filter { it.id in ids }.nullIfEmpty
        return listOf()
    }

    /**
     * True when there are no filters or the product lists no allergens; false as soon as one of
     * the product's allergen ids is selected.
     */
    fun isFreeOfAllergens(product: CustomisableProduct, allergenFilters: List<SelectedFilter>): Boolean {
        if (allergenFilters.isEmpty()) return true
        val allergens = product.allergens
        if (allergens.isNullOrEmpty()) return true
        return allergenFilters.none { filter -> allergens.any { it.id == filter.filterId } }
    }

    fun CustomisableProduct.matchesFilters(filters: List<SelectedFilter>): Boolean {
        if (filters.isEmpty()) return true
        if (tags.isNullOrEmpty()) return false
        // Filters combine with AND: each selected tag must appear in the matching tag category.
        return filters.all { hasTag(it.groupId, it.filterId) }
    }

    fun CustomisableProduct.hasTag(groupKey: String, filterKey: String): Boolean {
        val categories = tags ?: return false
        // The tag category must match groupKey and contain a tag whose id is filterKey.
        return categories.any { it.id == groupKey && it.tags.any { tag -> tag.id == filterKey } }
    }

    /** A category id starting with '!' excludes that category, any other id keeps only that category. */
    fun Sequence<MenuV4Category>.filterCategories(product: ProductModifier.ModifierProduct): Sequence<MenuV4Category> {
        val categoryId = product.categoryId
        // A null or blank categoryId leaves the sequence unchanged. For example, "!drinks" keeps
        // every category except drinks.
        if (categoryId.isNullOrBlank()) return this
        return if (categoryId.startsWith('!')) {
            val excludedId = categoryId.substring(1)
            filterNot { it.id == excludedId }
        } else {
            filter { it.id == product.categoryId }
        }
    }

    /** True when no product or product variant of the menu carries the given tag. */
    fun isTagUnused(menu: List<MenuCategoryProducts>, tagGroupId: String, tagId: String): Boolean {
        fun isTagMissing(product: CustomisableProduct) =
            product.tags.isNullOrEmpty() || !product.hasTag(tagGroupId, tagId)

        // An empty menu gives true. For grouped tiles, only the variants are checked, not the
        // merged tile.
        return menu.all { (_, products) ->
            products.all { product ->
                val subProducts = product.subProducts
                if (!subProducts.isNullOrEmpty()) subProducts.all { isTagMissing(it) }
                else isTagMissing(product)
            }
        }
    }
}
