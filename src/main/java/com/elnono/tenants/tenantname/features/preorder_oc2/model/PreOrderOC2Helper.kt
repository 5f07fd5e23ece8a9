package com.elnono.tenants.tenantname.features.preorder_oc2.model

import android.content.res.Resources
import app.checkout.CheckoutTotals
import app.checkout2.CheckoutAward
import app.disposable.roundTo
import app.inject.factory.ConfigDataManager
import app.menu2.CustomisableProduct
import app.preorder.model.MenuCategoryProducts
import app.preorder.model.MenuCategorySection
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Adjustment
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption
import com.dorvono.peppersdk.model.users.Tip
import com.elnono.tenants.tenantname.R
import java.util.Date

/**
 * The ordering session's rules on basket lines, menu lookups, recent orders and slot labels.
 */
class PreOrderOC2Helper {
    companion object {

        /** The menu product (or sub-product) that a basket line was made from. */
        fun findMenuProduct(menuProducts: List<CustomisableProduct>, item: OrderV4Item): CustomisableProduct? {
            for (product in menuProducts) {
                if (product.productId == item.productId && product.categoryId == item.categoryId) return product
                product.subProducts?.firstOrNull { it.productId == item.productId && it.categoryId == item.categoryId }
                    ?.let { return it }
            }
            return null
        }

        /** Two lines are the same item when product, category and modifier choice agree. */
        fun sameItem(first: OrderV4Item, second: OrderV4Item): Boolean = first.isSameProduct(second)

        fun List<OrderV4Item>.totalQuantity(): Int = filter { !it.isDeleted }.sumOf { it.quantity }

        /** Unit cost plus each chosen option's cost, times the line's quantity. */
        fun OrderV4Item.lineTotal(): Double {
            val options = modifiers.orEmpty().flatMap { it.options.orEmpty() }.sumOf { it.lineTotal }
            return (cost + options) * quantity
        }

        /**
         * Turns the product as the user configured it into a basket line: each modifier's selected
         * options and products become the line's modifier options, with their prices.
         */
        fun createOrderItem(product: CustomisableProduct, quantity: Int): OrderV4Item {
            val modifiers = product.modifiers.orEmpty().mapNotNull { modifier ->
                // An id chosen n times (a quantity choice) is one option of quantity n.
                val options = chosenIds(modifier).groupingBy { it }.eachCount()
                    .mapNotNull { (id, count) -> optionOf(modifier, id, count) }
                if (options.isEmpty()) null
                else OrderV4ItemModifier.createWithOptions(modifier.id, modifier.title, options)
            }
            return OrderV4Item.create(product.categoryId, product.productId, quantity, modifiers, null, null)
                .toBuilder()
                .setProductName(product.title)
                .setCategoryName(product.categoryTitle)
                .setCost(product.basePrice ?: 0.0)
                .setPrepTimePadding(product.prepTimePadding)
                .build()
        }

        private fun optionOf(modifier: ProductModifier, id: String, count: Int): OrderV4ItemModifierOption? {
            modifier.options.firstOrNull { it.id == id }
                ?.let { return OrderV4ItemModifierOption.create(it.id, it.title, it.price, count, null, null) }
            modifier.products.firstOrNull { it.id == id }
                ?.let { return OrderV4ItemModifierOption.create(it.id, it.title, it.price, count, null, null) }
            return null
        }

        /** The chosen option ids and (kept in deselectedOptions, as the menu builds them) product ids. */
        fun chosenIds(modifier: ProductModifier): List<String> = modifier.selectedOptions + modifier.deselectedOptions

        /** The modifiers whose choice is outside their min/max; empty when the product may be added. */
        fun invalidModifiers(product: CustomisableProduct): List<ProductModifier> =
            product.modifiers.orEmpty().filter { modifier ->
                val count = chosenIds(modifier).size
                count < modifier.minOptionSelectionCount ||
                    (modifier.maxOptionSelectionCount > 0 && count > modifier.maxOptionSelectionCount)
            }

        /** "Oat milk, Extra shot" for a line's chosen options, empty when it has none. */
        fun modifierSummary(item: OrderV4Item): String =
            item.modifiers.orEmpty().flatMap { it.options.orEmpty() }
                .mapNotNull { option -> option.name?.let { if (option.quantity > 1) "${option.quantity} x $it" else it } }
                .joinToString(", ")

        /** Visible lines only: deleted lines and lines with nothing left to order are dropped. */
        fun filterItems(items: List<OrderV4Item>): List<OrderV4Item> = items.filter { !it.isDeleted && it.quantity > 0 }

        /**
         * The awards the server offers on a priced basket, one per available discount that carries an award; each
         * with what it takes off (the discount's value is negative), a unit and in all, as the summary's coupon line shows it.
         */
        fun extractAwards(order: OrderV4): List<CheckoutAward> =
            order.availableOrderAdjustments.orEmpty()
                .filter { it.awardId != null && !it.isDeleted && it.adjustmentType == OrderV4Adjustment.AdjustmentType.DISCOUNT }
                .map {
                    CheckoutAward(it.id ?: it.awardId, it.awardId, it.description ?: "", it.quantity, -it.value,
                        -it.taxToAdd, -(it.value + it.taxToAdd) * it.quantity)
                }

        /** The available menu product a recommendation points at, or null. */
        fun findRecommendedProduct(products: List<MenuCategoryProducts>, recommendation: ProductRecommendation): CustomisableProduct? =
            products.asSequence().flatMap { it.products.asSequence() }
                .firstOrNull { it.productId == recommendation.productId && it.isAvailable }

        /**
         * The latest orders whose every line is still on the visible menu, newest first, at most
         * count of them; each line is the menu product with the order's modifier choice.
         */
        fun buildRecentOrders(visibleMenu: List<MenuCategorySection>, orders: List<OrderV4>, count: Int): List<RecentOrder> {
            val products = visibleMenu.flatMap { it.menuParts }.flatMap { it.products }
            return orders.sortedByDescending { it.createdAt ?: Date(0) }
                .mapNotNull { order ->
                    val lines = filterItems(order.orderItems.orEmpty())
                    val items = lines.map { line ->
                        val product = findMenuProduct(products, line)?.takeIf { it.isAvailable } ?: return@mapNotNull null
                        RecentOrder.RecentOrderItem(withChoice(product, line), line.quantity)
                    }
                    if (items.isEmpty()) null else RecentOrder(order.createdAt ?: Date(), items)
                }
                .take(count)
        }

        private fun withChoice(product: CustomisableProduct, line: OrderV4Item): CustomisableProduct {
            val chosen = line.modifiers.orEmpty().associate { m -> m.id to m.options.orEmpty().flatMap { o -> List(o.quantity) { o.id } } }
            return product.copy(modifiers = product.modifiers?.map { modifier ->
                chosen[modifier.id]?.let { ids ->
                    modifier.copyWithSelections(ids.filter { id -> modifier.options.any { it.id == id } },
                        ids.filter { id -> modifier.products.any { it.id == id } })
                } ?: modifier
            })
        }

        fun describeDefault(resources: Resources, configDataManager: ConfigDataManager, displayMode: Int): String =
            // Table orders are brought now; order-ahead ones are made as soon as possible.
            resources.getString(if (displayMode == TimeSlotFormatter.MODE_TABLE) R.string.timeslot_now else R.string.timeslot_asap)

        /**
         * The checkout's amounts: the server's totals less the chosen award, the tip on top, the gift card paying first;
         * its cost is the items', its sub-total what the tip is taken on.
         */
        @JvmOverloads
        fun totalsOf(order: OrderV4, tip: Tip?, giftCard: GiftCardDataResponse?, award: CheckoutAward? = null): CheckoutTotals {
            val totals = order.totals
            val subTotal = totals?.cost ?: order.orderItems.orEmpty().sumOf { it.lineTotal() }
            val discounts = (totals?.discounts ?: 0.0) + (award?.totalValue ?: 0.0)
            val charges = totals?.charges ?: 0.0
            val tax = totals?.exclusiveTaxTotal ?: 0.0
            val beforeTip = subTotal - discounts + charges + tax
            val tipAmount = tipAmountOf(tip, beforeTip)
            val due = beforeTip + tipAmount
            val giftCardPayment = giftCard?.let { minOf(it.balance, due) }
            return CheckoutTotals(subTotal, discounts, charges, totals?.taxes?.filter { !it.isInclusive }, totals?.payments,
                tipAmount, giftCardPayment, beforeTip, due - (giftCardPayment ?: 0.0), giftCard?.let { it.balance - giftCardPayment!! })
        }

        /** A percentage tip is taken of the amount before tip as TipManager takes it, rounded to the cent half-even. */
        fun tipAmountOf(tip: Tip?, amount: Double): Double = when {
            tip == null -> 0.0
            tip.type == Tip.AmountType.PERCENTAGE -> (amount / 100 * tip.amount).roundTo(2)
            else -> tip.amount
        }

        /** The second line of an order's home card: where it is handed over, if the order says. */
        @Suppress("UNUSED_PARAMETER")
        fun buildSubtitle(order: OrderV4, resourceManager: app.inject.factory.ContextResources, configDataManager: ConfigDataManager,
                          shouldHighlightMain: Boolean): String? = order.deliveryLocation?.takeIf { it.isNotBlank() }

        /** An order placed ahead (pre-order or order to table) counts as one while the tenant offers that journey. */
        fun isPreOrder(order: OrderV4, configDataManager: ConfigDataManager): Boolean = when (order.scenario) {
            ordering.journey.OrderJourney.PREORDER -> configDataManager.isPreorderEnabled()
            ordering.journey.OrderJourney.ORDER_TO_TABLE -> configDataManager.isTableOrderEnabled()
            else -> false
        }
        // uikit: the menu's add button.
        /** A product can go straight into the basket: it is available and its modifiers' choices are valid. */
        fun isPreorderable(product: CustomisableProduct): Boolean = product.isAvailable && invalidModifiers(product).isEmpty()

        /** The time an order is made for: its slot's range, or ASAP (now at a table) without a slot. */
        fun formatOrderTime(order: OrderV4, resources: Resources, configDataManager: ConfigDataManager): String? {
            val slot = order.orderTimeSlot ?: return TimeSlotFormatter.formatSlot(TimeSlot.default, resources, order.scenario)
            val start = java.util.Calendar.getInstance().apply { time = slot.start }
            val end = java.util.Calendar.getInstance().apply { time = slot.end }
            return TimeSlotFormatter.formatSlot(TimeSlot(start, end), resources, order.scenario)
        }
    }
}
