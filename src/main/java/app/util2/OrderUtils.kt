/*
 * Works out checkout figures and display lists for an order. It finds unpaid item ids at order and
 * user level, how many units of each award the bill can absorb, and bill totals for whole-bill and
 * split payments, including the tip and the gift-card share. It also builds PaymentItem rows and
 * per-unit SplittableOrderItem entries. Paid-item matching works by taking one id out of a mutable
 * list of paid ids for each unit, so a repeated id marks that many units as paid.
 * getAdjustmentSummaries calls computeBillTotals with no tip, gift card or award, and
 * computeBillTotals calls hasAllItemsPaid, which relies on getUnpaidItemIds.
 */
package app.util2

import app.checkout.CheckoutTotals
import app.checkout.SplittableOrderItem
import app.checkout2.CheckoutAward
import app.disposable.groupByKey
import app.disposable.hasSameElements as hasSameElementsList
import app.disposable.nullIfEmpty
import app.disposable.prefixWithCount
import app.disposable.repeatValue
import app.disposable.roundTo
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import ordering.journey.OrderJourney
import app.placeholders.Placeholder
import analytics.TipManager
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderTotals
import com.dorvono.peppersdk.model.order.OrderUser
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Adjustment
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.order.OrderV4Payment
import com.dorvono.peppersdk.model.users.Tip
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import menu.BillItemType
import menu.PaymentItem

/**
 * resourceManager supplies the label strings, configDataManager decides whether the gift card is
 * applied after the tip, and storageHelper supplies the current user id for isOrderPaid.
 */
class OrderUtils @Inject constructor(
        private val resourceManager: ContextResources,
        private val configDataManager: ConfigDataManager,
        private val storageHelper: PepperStorageHelper
) {

    fun isActiveItem(item: OrderV4Item) = !item.isDeleted

    /**
     * A null list gives an empty list, so callers never handle null.
     */
    fun List<OrderV4Item>?.filterActiveItems(): List<OrderV4Item> =
            this?.filter { isActiveItem(it) } ?: emptyList()

    /**
     * No payments are checked. This is false only for an open tab or table order on which the
     * stored user has an entry whose hasLeft() is false. Non-table orders, closed orders and users
     * missing from the order all count as paid.
     */
    fun isOrderPaid(order: OrderV4?): Boolean =
            !order.hasUserOutstandingItems(storageHelper.userId)


    fun getAdjustmentSummaries(
            order: OrderV4, paymentSplitMode: BillUseCase.PaymentSplit?): List<CheckoutAward> {
        // An order with no available adjustments yields an empty list.
        val orderAdjustments = order.availableOrderAdjustments ?: return emptyList()

        var orderAward: CheckoutAward
        var awardValue: Double
        var awardTax: Double
        var awardAmount: Int

        val result = mutableListOf<CheckoutAward>()

        // The amount owed is computed with no tip, gift card or award, so it is the ceiling used
        // to cap award counts below.
        val checkoutTotals = computeBillTotals(order, paymentSplitMode, null, null, null, null)

        val billAmount = checkoutTotals.toPay

        for (adjustment in orderAdjustments) {
            if (adjustment.id == null) continue
            awardValue = adjustment.value + adjustment.charges
            awardTax = adjustment.taxToAdd + adjustment.chargesTaxToAdd

            // Adjustments with no awardId or a quantity of zero or less are skipped, even though
            // their value and tax were already read.
            if (adjustment.awardId == null || adjustment.quantity <= 0) continue

            val description = if (adjustment.description.isNullOrBlank())
                "Unknown Award" else adjustment.description

            // BigDecimal is used so the division into whole awards is done in decimal rather than
            // double arithmetic. abs() keeps the count non-negative whatever the signs of bill and
            // award.
            val awardUnit = BigDecimal.valueOf(awardValue).add(BigDecimal.valueOf(awardTax))
            awardAmount = if (adjustment.quantity > 1 && awardUnit.signum() != 0) {

                // With more than one unit available, the count is capped at how many whole awards
                // the bill can absorb, rounded half up. Example: bill 25, value 10, tax 0 gives
                // 2.5, rounded to 3, so min(5, 3) = 3. A value plus tax of zero keeps the full
                // quantity.
                min(adjustment.quantity,
                        BigDecimal.valueOf(billAmount)
                                .divide(awardUnit,
                                        0, RoundingMode.HALF_UP).abs().toInt())
            } else {
                adjustment.quantity
            }

            // If the difference is 1, we'll max out everything..
            if (adjustment.quantity - awardAmount == 1) {
                // Example: quantity 3 and the bill absorbs 2 gives the full 3. A gap of 2 or more
                // keeps the capped count.
                awardAmount = adjustment.quantity
            }

            // id and awardId were checked above, and a blank description was replaced by the
            // fallback text. The total is (value + tax) * count, e.g. (10 + 0) * 3 = 30.
            orderAward = CheckoutAward(
                    adjustment!!.id!!,
                    adjustment.awardId!!,
                    description!!,
                    awardAmount,
                    awardValue,
                    awardTax,
                    (awardValue + awardTax) * awardAmount)

            result.add(orderAward)
        }
        return result
    }

    fun computeBillTotals(order: OrderV4,
                          paymentSplitMode: BillUseCase.PaymentSplit?,
                          totalTipAmountParam: Tip?,
                          response: GiftCardDataResponse?,
                          checkoutAward: CheckoutAward?,
                          tipManager: TipManager?): CheckoutTotals {

        // totals must be present; a null totals throws here through the !! operator.
        val totals = order.totals!!
        val splitTotals = order.splitTotals

        // Compute base total of items + adjustments + taxes + charges
        var subTotalAmount: Double
        var adjustmentsAmount: Double?
        var chargesTotalAmount: Double?
        var taxesTotal: List<OrderTotals.TaxPart>?
        var paymentsAmount: Double? = null
        var remainingToPayAmount: Double

        val totalTipAmount: Double

        val orderTotal: Double
        // A split needs both a mode and splitTotals. A SeatSplit or AmountSplit on an order with
        // no splitTotals is priced as the whole bill.
        val isSplit = paymentSplitMode != null && splitTotals != null

        var giftCardBalance: Double? = null

        if (response != null) {
            giftCardBalance = response.balance
        }
        var awardValue = 0.0
        if (checkoutAward != null) awardValue = checkoutAward.totalValue

        // SeatSplit example: balance 90, seatCount 3, seatNumber 2 gives 2 * (90 / 3) = 60, passed
        // through roundTo(2). The null branch only completes the when, since isSplit requires a
        // mode.
        when {
            // Calculate split amount
            isSplit -> when (paymentSplitMode) {
                is BillUseCase.PaymentSplit.ItemSplit -> subTotalAmount = splitTotals?.cost ?: 0.0
                is BillUseCase.PaymentSplit.SeatSplit -> subTotalAmount = (
                        paymentSplitMode.seatNumber * (totals.balance / paymentSplitMode.seatCount)).roundTo(
                        2
                )
                is BillUseCase.PaymentSplit.AmountSplit -> subTotalAmount = paymentSplitMode.amount
                null -> subTotalAmount = 0.0
            }
            else -> subTotalAmount = totals.cost
        }

        when {
            // Item splits take their own discounts, the whole bill takes the order discounts, and
            // seat or amount splits take none. The award value is then added: discounts 5.0 and
            // award 3.0 give 8.0, while a seat split gives 3.0.
            paymentSplitMode is BillUseCase.PaymentSplit.ItemSplit -> {
                adjustmentsAmount = splitTotals?.discounts ?: 0.0
            }
            !isSplit -> adjustmentsAmount = totals.discounts
            else -> adjustmentsAmount = null
        }
        adjustmentsAmount = if (adjustmentsAmount != null) adjustmentsAmount + awardValue else awardValue

        when {
            paymentSplitMode is BillUseCase.PaymentSplit.ItemSplit -> {
                chargesTotalAmount = splitTotals?.charges
            }
            !isSplit -> chargesTotalAmount = totals.charges
            else -> chargesTotalAmount = null
        }

        when {
            paymentSplitMode is BillUseCase.PaymentSplit.ItemSplit -> {
                // Only taxes not already inclusive are listed. For the whole bill an empty list is
                // passed through nullIfEmpty, and seat or amount splits show no taxes.
                taxesTotal = splitTotals?.taxes?.filter { !it.isInclusive }
            }
            isSplit -> taxesTotal = null
            else -> taxesTotal = totals.taxes.filter { !it.isInclusive }.nullIfEmpty
        }

        // The amount already paid is only reported when paying a split.
        if (isSplit) {
            paymentsAmount = totals.payments
        }
        orderTotal = subTotalAmount

        when {
            isSplit -> when (paymentSplitMode) {
                is BillUseCase.PaymentSplit.ItemSplit -> remainingToPayAmount = when {
                    // When the selected ids match every unpaid id, this payer is the last and pays
                    // the whole remaining balance instead of the split total.
                    hasAllItemsPaid(order, paymentSplitMode.itemIds) -> totals.balance
                    else -> splitTotals?.total ?: 0.0
                }
                is BillUseCase.PaymentSplit.SeatSplit, is BillUseCase.PaymentSplit.AmountSplit,
                -> remainingToPayAmount = orderTotal
                null -> remainingToPayAmount = 0.0
            }
            else -> remainingToPayAmount = totals.balance
        }

        // The amount due snaps to the full balance when the leftover would be under 0.1 or
        // negative. Example: balance 30.05 and due 30.00 gives 30.05; an amount split of 40 on a
        // balance of 30 gives 30.
        if (totals.balance - remainingToPayAmount < 0.1) {
            remainingToPayAmount = totals.balance
        }

        // The award value is added back so the tip is worked out on the bill before the award,
        // floored at 0. Without a tipManager the tip is 0.
        val totalToTipOn = max(awardValue + remainingToPayAmount, 0.0)
        if (tipManager != null) {
            totalTipAmount = tipManager.calculateTipFor(totalTipAmountParam, totalToTipOn)
        } else {
            totalTipAmount = 0.0
        }

        val totalAmount = totalToTipOn + totalTipAmount

        // No cap on giftcard payments per transaction.
        var giftCardPaymentAmount: Double?
        var checkoutAmount: Double

        // Example: pre-tip 50, tip 5, total 55. A balance of 20 pays 20 in both modes, leaving 35.
        // With a balance of 52, applying after the tip charges 3 with 52 from the card. Otherwise
        // the card covers at most the 50 pre-tip amount and 5 is charged, so the card never pays
        // the tip.
        if (giftCardBalance == null || giftCardBalance <= 0) {
            giftCardPaymentAmount = null
            checkoutAmount = totalAmount
        } else {
            if (configDataManager.isDiscountAfterTip()) {
                val discountedAmount = max(0.0, totalAmount - giftCardBalance)
                checkoutAmount = discountedAmount
                giftCardPaymentAmount = totalAmount - discountedAmount
            } else {
                val discountedOrderTotal = max(0.0, totalToTipOn - giftCardBalance)
                checkoutAmount = totalAmount - (totalToTipOn - discountedOrderTotal)
                giftCardPaymentAmount = (totalToTipOn - discountedOrderTotal)
            }
        }

        // This is the balance left once this payment clears; it is 0 whenever the snap above
        // applied, and it is not rounded.
        val estimatedRemainingAfterPayment = totals.balance - remainingToPayAmount

        // The arguments are positional, so their order must match the CheckoutTotals constructor.
        return CheckoutTotals(
                subTotalAmount.roundTo(2),
                adjustmentsAmount.roundTo(2),
                chargesTotalAmount?.let { it.roundTo(2) },
                taxesTotal,
                paymentsAmount?.let { it.roundTo(2) },
                totalTipAmount.roundTo(2),
                giftCardPaymentAmount?.let { it.roundTo(2) },
                totalToTipOn.roundTo(2),
                checkoutAmount.roundTo(2),
                estimatedRemainingAfterPayment
        )
    }

    /***
     * Used to compute the unpaid items for any given user. (ItemId[0 - n])
     */
    fun getUserItemIds(order: OrderV4, userId: String): List<String> {
        // Each appearance of the user in claimedBy counts as one unit. Each unit removes one
        // matching id from the user's paid ids, and a unit with no match is returned. Example:
        // claimedBy [u, u, v] and one payment by u for the item gives one id.
        val userItems = order.orderItems?.filterTo(mutableListOf()) { it.claimedBy.contains(userId) }
        val userPayments = order.payments?.filter { !it.isDeleted && it.userId == userId }
        val paidItemIds = userPayments?.flatMap { it.itemIds ?: emptyList() }?.toMutableList() ?: mutableListOf()
        val result = mutableListOf<String>()
        userItems?.forEach { userItem ->
            repeat(userItem.claimedBy.count { it == userId }) {
                if (!paidItemIds.remove(userItem.id)) result += userItem.id
            }
        }
        return result
    }

    /***
     * Used to compute the unpaid items at the order level.
     */
    fun getUnpaidItemIds(order: OrderV4): List<String> {
        val activeItems = order.orderItems.filterActiveItems()
        // One id per unit of quantity. Payments from every user then remove one id each: item A
        // with quantity 3 and two paid A ids leaves [A].
        val unpaidItemIds = activeItems.flatMap { orderItem -> List(orderItem.quantity) { orderItem.id } }
        val paidItemIds = order.payments?.filter { !it.isDeleted }?.flatMap { it.itemIds ?: emptyList() }?.toMutableList() ?: mutableListOf()
        val result = mutableListOf<String>()

        unpaidItemIds.forEach { if (!paidItemIds.remove(it)) result += it }
        return result
    }

    fun getDisplayItems(order: OrderV4, groupSplitItems: Boolean = false): List<PaymentItem> =
            buildDisplayItems(order.orderItems, order.adjustments, order.payments, order.users, groupSplitItems)

    fun buildDisplayItems(
            orderItems: List<OrderV4Item>?,
            orderAdjustments: List<OrderV4Adjustment>?,
            orderPayments: List<OrderV4Payment>?,
            users: List<OrderUser>?,
            groupSplitItems: Boolean = false
    ): List<PaymentItem> {
        // Rows come out in this order: items, then tip, discount and charge adjustments, then
        // payments as negative rows. Deleted entries and other adjustment types are left out.
        val activeItems = orderItems.filterActiveItems()
        val activeAdjustments = orderAdjustments.orEmpty().filter { !it.isDeleted }
        val activePayments = orderPayments.orEmpty().filter { !it.isDeleted }
        val usersMap = users.orEmpty().associateBy { it.userId }
        val finalItems = mutableListOf<PaymentItem>()

        with(finalItems) {
            this += buildItemEntries(activeItems, groupSplitItems)

            activeAdjustments.forEach { adjustment ->
                when (adjustment.adjustmentType) {
                    // Tips use value alone, while discounts and charges fold quantity into the
                    // value and show a quantity of 1.
                    OrderV4Adjustment.AdjustmentType.TIP ->
                        this += PaymentItem(adjustment.id, adjustment.description, adjustment.value, 1,
                                itemKind = BillItemType.TIP,
                                user =  usersMap[adjustment.userId]
                        )
                    OrderV4Adjustment.AdjustmentType.DISCOUNT ->
                        this += PaymentItem(adjustment.id, adjustment.description,
                                adjustment.value * adjustment.quantity, 1,
                                itemKind = BillItemType.ADJUSTMENT,
                                awardId = adjustment.awardId)
                    OrderV4Adjustment.AdjustmentType.CHARGE ->
                        this += PaymentItem(adjustment.id, adjustment.description, adjustment.value * adjustment.quantity, 1,
                                itemKind = BillItemType.ADJUSTMENT)
                    else -> {}
                }
            }

            activePayments.forEach { payment ->
                // the paying user is only attached to card, wallet and gift card payments
                val user = when (payment.paymentType) {
                    OrderV4Payment.PaymentType.CARD,
                    OrderV4Payment.PaymentType.APPLE_PAY,
                    OrderV4Payment.PaymentType.GOOGLEPAY,
                    OrderV4Payment.PaymentType.GIFT_CARD -> usersMap[payment.userId]
                    else -> null
                }

                // Tips tied to this payment, with tax and quantity, are taken off the payment row
                // because they already appear as tip rows. Example: payment 55 with a tip of 5
                // gives a row of -50. tipSum is null when there are none.
                val tipSum = activeAdjustments.filter {
                    it.adjustmentType == OrderV4Adjustment.AdjustmentType.TIP && it.paymentId == payment.id
                }.takeIf { it.isNotEmpty() }?.sumOf { (it.value + it.taxToAdd) * it.quantity }

                val netAmount = abs(payment.amount) - (tipSum ?: 0.0)

                // The payment-type label is inserted into the payment record string through the
                // amount placeholder.
                val paymentLabel = resourceManager.getString(
                        R.string.paymentRecordLabel,
                        Placeholder.withAmount(getPaymentTypeLabel(payment.paymentType)))

                this += PaymentItem(payment.id, paymentLabel, -netAmount, 1, itemKind = BillItemType.PAYMENT_RECORD, user = user)
            }
        }

        return finalItems
    }

    /**
     * Ungrouped, every item becomes its own row. Grouped, an item with no parent and a referenceId
     * takes its children as modifier rows. Items with a parentReferenceId are never added on their
     * own, so a child whose parent is absent is dropped.
     */
    private fun buildItemEntries(orderItems: List<OrderV4Item>, groupSplitItems: Boolean): MutableList<PaymentItem> {
        val finalItems = mutableListOf<PaymentItem>()

        if (!groupSplitItems) {
            orderItems.forEach { orderItem ->
                finalItems += orderItem.toDisplayItem()
            }
            return finalItems
        }

        // Create a new list with the items grouped up as we want them to be displayed.
        orderItems.forEach { orderItem ->
            // Check to see if there is no parent reference id and the item has a reference id
            if (orderItem.parentReferenceId.isNullOrBlank() && !orderItem.referenceId.isNullOrBlank()) {

                // Create a list of child items using the parent ref Id and reference Id
                val child = orderItems.filter { tempItem ->
                    tempItem.parentReferenceId == orderItem.referenceId
                }

                // Since this is a grouping application we will convert items here if they have children.
                // In manner where we use the quantity / the parents quantity.
                val childPaymentItems = child.map {
                    // Every Child will be contained in the parent so we will get the child quantity
                    //   divide it by the parent's quantity and display the quantity this is the count
                    it.toDisplayItem().let { childItem ->
                        childItem.copy(quantity = childItem.quantity / orderItem.quantity)
                    }
                }

                // Child quantities use integer division by the parent quantity, e.g. child 4 under
                // parent 2 shows 2.
                val parentPaymentItem = orderItem.toDisplayItem()

                val modifiers = if (parentPaymentItem.itemModifiers != null) {
                    parentPaymentItem.itemModifiers!! + childPaymentItems
                } else {
                    childPaymentItems
                }

                finalItems += parentPaymentItem.copy(itemModifiers = modifiers)

                // Check to make sure this item does not have a parent. We need to ignore potential child items here
            } else if (orderItem.parentReferenceId.isNullOrBlank()) {
                finalItems += orderItem.toDisplayItem()
            }
        }
        return finalItems
    }

    /**
     * Card, wallet, gift card and cash have their own labels; every other type gets the unknown
     * label.
     */
    private fun getPaymentTypeLabel(paymentType: OrderV4Payment.PaymentType) = when (paymentType) {
        OrderV4Payment.PaymentType.CARD -> resourceManager.getString(R.string.cardLabel)
        OrderV4Payment.PaymentType.APPLE_PAY -> resourceManager.getString(R.string.applePayLabel)
        OrderV4Payment.PaymentType.GOOGLEPAY -> resourceManager.getString(R.string.googlePayLabel)
        OrderV4Payment.PaymentType.GIFT_CARD -> resourceManager.getString(R.string.giftCardLabel)
        OrderV4Payment.PaymentType.CASH -> resourceManager.getString(R.string.cashLabel)
        else -> resourceManager.getString(R.string.unknownLabel)
    }

    /**
     * The unit price is the item's cost, and callers add children and modifiers on top.
     */
    fun getItemPrice(item: OrderV4Item) = item.cost

    /**
     * Builds one entry per unit of each top-level active item. Child items are folded into their
     * parent's entry and never listed themselves.
     */
    fun buildSplitItems(order: OrderV4, userId: String?): List<SplittableOrderItem> {
        val orderItems = order.orderItems.filterActiveItems()
        if (orderItems.isEmpty()) return emptyList()

        val billUsers = order.users?.associateBy { it.userId }.orEmpty()
        // Payments without itemIds are ignored here, because only item-based payments can mark a
        // unit paid.
        val userPayments = order.payments?.filter { !it.isDeleted && !it.itemIds.isNullOrEmpty() }.orEmpty()
        val paymentsGroupedByUser = userPayments.groupBy { it.userId }
        val paidItemsPerUser = paymentsGroupedByUser.mapValues { it.value.flatMap { payment ->
            payment.itemIds.orEmpty() }.toMutableList() }

        val splittableItems = mutableListOf<SplittableOrderItem>()

        orderItems.forEach { item ->
            if (!item.parentReferenceId.isNullOrBlank()) return@forEach

            val childrenItems = if (!item.referenceId.isNullOrBlank()) {
                orderItems.filter { it.parentReferenceId == item.referenceId }
            } else {
                emptyList()
            }

            // groupByKey yields (count, option) pairs, with options grouped by hashCode.
            val modifiers = item.modifiers
                    ?.flatMap { it.options.orEmpty() }
                    ?.let { groupByKey(it) { option -> option.hashCode() } }
                    .orEmpty()

            // Example: cost 10 with quantity 2, a child costing 1 with quantity 4, and a modifier
            // lineTotal of 0.5 counted twice gives 10 + 1*4/2 + 0.5*2 = 13 per unit.
            val price = getItemPrice(item) +
                    childrenItems.map { getItemPrice(it) * it.quantity / item.quantity }.sum() +
                    modifiers.sumOf { option -> option.second.lineTotal * option.first }

            val claimants = item.claimedBy.orEmpty()

            // One entry per unit of the item, each matched to the user who claimed that unit
            repeat(item.quantity) { index ->
                val claimantId = claimants.getOrNull(index)
                // The unit at a given index belongs to the claimant at that index. A claimant
                // missing from the bill users leaves payingUser null, so that unit stays available
                // to anyone.
                val payingUser = claimantId?.let { billUsers[it] }
                val isPaid = if (claimantId != null) {
                    // Removing the id uses up one of the claimant's paid ids, so repeated paid ids
                    // mark successive units as paid.
                    paidItemsPerUser[claimantId]?.remove(item.id) ?: false
                } else false

                splittableItems += SplittableOrderItem(
                        title = item.productName,
                        subtitle = when {
                            childrenItems.isNotEmpty() ->
                                childrenItems.joinToString {
                                    it.productName.prefixWithCount(it.quantity / item.quantity)
                                }
                            modifiers.isNotEmpty() -> modifiers.joinToString {
                                it.second.name.prefixWithCount(it.first * it.second.quantity)
                            }
                            else -> null
                        },
                        claimedBy = payingUser,
                        paid = isPaid,
                        relatedIds = when {
                            // The child ids are repeated per parent unit and then followed by the
                            // parent id, so selecting the entry pays for the whole bundle.
                            childrenItems.isEmpty() -> listOf(item.id)
                            else -> childrenItems.flatMap { i ->
                                i.id.repeatValue(i.quantity / item.quantity)
                            } + item.id
                        },
                        available = !isPaid && (payingUser == null || claimantId == userId),
                        price = price,
                        inItemIndex = index
                )
            }
        }
        return splittableItems
    }

    /**
     * Modifier rows get an empty id, a price of tax plus cost, and a quantity of count times
     * option quantity. Items with no modifiers get null modifiers.
     */
    fun OrderV4Item.toDisplayItem(type: BillItemType = BillItemType.ITEM): PaymentItem {
        // Convert modifier options to PaymentItem, grouped by option hash code
        val modifierItems = modifiers?.flatMap { modifier ->
            modifier.options.orEmpty()
        }?.let { options -> groupByKey(options) { it.hashCode() } }?.map { (count, option) ->
            PaymentItem(
                    "",
                    option.name,
                    option.taxToAdd + option.cost,
                    count * option.quantity,
                    BillItemType.ITEM
            )
        }

        return PaymentItem(
                id,
                productName,
                cost,
                quantity,
                type,
                modifierItems
        )
    }

    /**
     * This compares the given ids with all unpaid ids through the imported hasSameElements;
     * computeBillTotals uses it to spot the last item split.
     */
    fun hasAllItemsPaid(order: OrderV4, paidItemsIds: List<String>): Boolean =
            getUnpaidItemIds(order).hasSameElementsList(paidItemsIds)

    // The order rules that need no injected helper, for the callers that use OrderUtils statically
    // (the same rules app.util2.OrderUtils holds).
    companion object {
        // Recursive through sumPaymentItems. Example: price 10, modifiers 1 and 0.5 each with
        // quantity 1, and quantity 2 gives (10 + 1.5) * 2 = 23. Null or empty modifiers add 0.
        fun getPaymentItemTotal(paymentItem: PaymentItem): Double {
            val modifiersTotal = paymentItem.itemModifiers?.takeUnless { it.isEmpty() }?.let { sumPaymentItems(it) } ?: 0.0
            return (paymentItem.itemPrice + modifiersTotal) * paymentItem.quantity
        }

        fun sumPaymentItems(paymentItems: List<PaymentItem>) = paymentItems.fold(0.0) { init, n ->
            init + getPaymentItemTotal(n)
        }

        /** Whether the order was placed on a table (a tab or a table order). */
        fun OrderV4?.isTableOrder() = this != null &&
                (this.scenario == OrderJourney.TAB || this.scenario == OrderJourney.TABLE)

        /** Whether the user still has outstanding items on the given open table order. */
        fun OrderV4?.hasUserOutstandingItems(userId: String?): Boolean =
                if (isTableOrder() && this?.isOpen == true) {
                    // A user not found gives null, which is not equal to false, so the result is
                    // false.
                    this.users?.firstOrNull { it.userId == userId }?.hasLeft() == false
                } else {
                    false
                }

        // The JvmName gives this function a distinct JVM name, because the extension form above
        // compiles to the same signature taking the order and the user id.
        @JvmName("hasUserOutstandingItemsOf")
        fun hasUserOutstandingItems(order: OrderV4?, userId: String?): Boolean = order.hasUserOutstandingItems(userId)
    }
}
