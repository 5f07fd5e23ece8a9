/*
 * Turns activity-feed Action records into ActionSummary list items for display. toListItems sends
 * each action through toListItem, which combines a grouped label resource, a per-type title
 * string, a description built from metadata and a clickable flag. buildSummary reads type-specific
 * metadata keys and formats amounts, points or stamps. It appends the relative time to that text,
 * or shows the time alone when nothing fits. The class holds only injected dependencies, and it
 * reads the stored user id and configuration flags on every call, so results follow their current
 * values.
 */
package app.di.provider

import androidx.annotation.StringRes
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.menu2.ActionSummary
import app.placeholders.Placeholder
import app.rx.errors.CurrencyFormatter
import app.rx.errors.NumberUtils
import app.rx.errors.TextUtils2
import app.util2.DateUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.events.Action
import java.util.Locale
import kotlin.math.ceil
import javax.inject.Singleton
import javax.inject.Inject

/**
 * One shared instance serves all callers, and it is safe to share because every field is an
 * injected val and no method writes state.
 */
@Singleton
class ActionsSummaryProvider @Inject constructor(
    private val resources: ContextResources,
    private val storageHelper: PepperStorageHelper,
    private val configDataManager: ConfigDataManager,
) {

    // Type label resource mapping
    @StringRes
    fun getTypeLabelRes(action: Action): Int {
        // The result groups many types under a few labels. For example, all seven payment and
        // refund types share transactionLabel, and any type not listed, such as TYPE_CHECKIN, gets
        // defaultLabel.
        return when (action.type) {
            Action.ActionType.TYPE_CARD_CREATED,
            Action.ActionType.TYPE_CARD_DELETED -> R.string.cardLabel

            Action.ActionType.TYPE_PURCHASE,
            Action.ActionType.TYPE_TOPUP_REFUND,
            Action.ActionType.TYPE_TRANSACTION_REFUND,
            Action.ActionType.TYPE_USER_CREDITED,
            Action.ActionType.TYPE_ORDER_USER_BILLED,
            Action.ActionType.TYPE_ORDER_PAYMENT_RECIEVED,
            Action.ActionType.TYPE_ORDER_PAYMENT_REFUNDED -> R.string.transactionLabel

            Action.ActionType.TYPE_ORDER_COMPLETED -> R.string.orderCompletedLabel

            Action.ActionType.TYPE_REWARD_EARNED,
            Action.ActionType.TYPE_REWARD_BURNED,
            Action.ActionType.TYPE_REDEEM_PERK -> R.string.rewardLabel

            Action.ActionType.TYPE_TOPUP -> R.string.topupLabel

            Action.ActionType.TYPE_DONATION -> R.string.donationLabel

            Action.ActionType.TYPE_USER_CREATED,
            Action.ActionType.TYPE_USER_ACTIVATED,
            Action.ActionType.TYPE_USER_CHANGED,
            Action.ActionType.TYPE_USER_ACTIVATION_RESENT -> R.string.userLabel

            Action.ActionType.TYPE_VOUCHER_REDEEMED -> R.string.voucherLabel

            Action.ActionType.TYPE_REFERRAL_CLAIMED_REFEREE,
            Action.ActionType.TYPE_REFERRAL_CLAIMED_REFERER -> R.string.referralLabel

            else -> R.string.defaultLabel
        }
    }

    // Type name for display
    fun getTypeName(action: Action): String {
        // The title comes from the per-type table in the companion object, not from the grouped
        // label above. So TYPE_TOPUP_REFUND shows its own title even though its label is the
        // shared transaction one.
        return resources.getString(getActionTitleRes(action))
    }

    // Summary mapping
    fun buildSummary(action: Action): String {
        val metadata = action.metadata
        val actionContext = action.actionContext

        val summaryText = when (action.type) {

            Action.ActionType.TYPE_CARD_CREATED,
            Action.ActionType.TYPE_CARD_DELETED -> {

                // A missing key gives null here, and the null-tolerant equals on the next line
                // then returns false, so the card branch runs.
                val methodType = metadata["methodType"] as String?

                val isPayPal = methodType.equals("paypal", true)

                // A match on the method type is case-insensitive, so a stored value in any casing
                // takes this branch and returns a fixed name without reading the card fields.
                if (isPayPal) {
                    "PayPal"
                } else {
                    val raw = metadata["type"] as? String

                    // An empty brand becomes null, and a non-empty one gets its first character
                    // title-cased with Locale.ROOT, so "visa" becomes "Visa" whatever the device
                    // locale is.
                    val cardBrand = raw
                        ?.takeIf { it.isNotEmpty() }
                        ?.replaceFirstChar { it.titlecase(Locale.ROOT) }

                    // A missing or blank brand yields a null summary, so the description falls
                    // back to the time alone.
                    if (cardBrand.isNullOrBlank()) {
                        null
                    } else {
                        val paymentEmail = action.actionDisplayMetadata?.paymentEmail

                        // When paymentEmail is non-blank it is combined with the brand through
                        // paymentMethodSummary; otherwise the brand text stands alone.
                        if (!paymentEmail.isNullOrBlank()) {
                            resources.getString(
                                R.string.paymentMethodSummary,
                                Placeholder.withCardType(cardBrand),
                                Placeholder.withLast4(paymentEmail)
                            )
                        } else {
                            cardBrand
                        }
                    }
                }
            }

            Action.ActionType.TYPE_REWARD_EARNED,
            Action.ActionType.TYPE_REWARD_BURNED,
            Action.ActionType.TYPE_REDEEM_PERK -> {

                // The first key holding a Double wins, checked in the order loyaltyEarned,
                // loyaltyBurned, pointsRedeemed. A value stored as another numeric type fails the
                // safe cast and counts as absent.
                val quantity =
                    (metadata["loyaltyEarned"] as? Double)
                        ?: (metadata["loyaltyBurned"] as? Double)
                        ?: (metadata["pointsRedeemed"] as? Double)

                // A missing template, or a string that matches no entry's template value, resolves
                // to UNKNOWN, which decides the formatting branch below.
                val templateType = (metadata["template"] as? String)
                    ?.let { template ->
                        Award.TemplateType.entries.firstOrNull { it.template == template }
                            ?: Award.TemplateType.UNKNOWN
                    }
                    ?: Award.TemplateType.UNKNOWN
                val awardTitle = action.locationTitle

                val perkTitle = (metadata["title"] as? String)?.trim()

                // The title stays null when no quantity was found, so the description becomes the
                // time alone, even if a perk title or location exists.
                var title: String? = null

                if (quantity != null) {
                    val qty = with(NumberUtils) { quantity.formatNumber() }

                    // The pluralize count is rounded up with ceil, so 2.5 stamps is counted as 3
                    // and 0.2 points as 1. The displayed number still uses the unrounded value.
                    val quantityUnit = when (templateType) {
                        Award.TemplateType.STAMP_CARD -> TextUtils2.pluralize(
                            "stamp{{s}}",
                            ceil(quantity).toInt()
                        )

                        Award.TemplateType.PSEUDO_CURRENCY -> TextUtils2.pluralize(
                            "point{{s}}",
                            ceil(quantity).toInt()
                        )

                        else -> null
                    }

                    // For stamp and point templates the parts are joined in this order: perk
                    // title, then " - " only if text already exists, then the number, then the
                    // unit after a space. With perk "Coffee", the text is "Coffee - <qty> <unit>";
                    // with a blank perk it is just "<qty> <unit>".
                    title = when (templateType) {
                        Award.TemplateType.STAMP_CARD,
                        Award.TemplateType.PSEUDO_CURRENCY -> buildString {
                            if (!perkTitle.isNullOrBlank()) append(perkTitle)
                            if (isNotBlank()) append(" - ")
                            append(qty)
                            if (!quantityUnit.isNullOrBlank()) {
                                if (isNotBlank()) append(" ")
                                append(quantityUnit)
                            }
                        }

                        // For an unknown template the number is added only when quantity is above
                        // zero. A zero quantity with a blank perk title therefore produces an
                        // empty string, not null.
                        Award.TemplateType.UNKNOWN -> buildString {
                            if (!perkTitle.isNullOrBlank()) append(perkTitle)
                            if (quantity > 0) {
                                if (isNotBlank()) append(" - ")
                                append(qty)
                            }
                        }

                        else -> perkTitle
                    }
                    // When the action carries a location title, the detail text is wrapped into
                    // actionSummary with that location. An empty detail from the branches above is
                    // passed as "", so the result can still be non-blank.
                    if (!awardTitle.isNullOrBlank()) {
                        title = resources.getString(
                            R.string.actionSummary,
                            Placeholder.withDetails(title.orEmpty()),
                            Placeholder.withLocation(awardTitle)

                        )
                    }
                }

                title
            }

            Action.ActionType.TYPE_TOPUP -> {
                // Top-ups and top-up refunds show only the formatted amount in the action's
                // currency, with no location.
                CurrencyFormatter.formatAmount(
                    action.currency,
                    action.amount
                )
            }

            Action.ActionType.TYPE_ORDER_COMPLETED,
            Action.ActionType.TYPE_PURCHASE -> {
                // A null location title is replaced by the literal "N/A", so this branch always
                // produces text.
                resources.getString(
                    R.string.actionSummary,
                    Placeholder.withDetails(CurrencyFormatter.formatAmount(action.currency, action.amount)),
                    Placeholder.withLocation(action.locationTitle ?: "N/A")
                )
            }

            Action.ActionType.TYPE_TOPUP_REFUND -> {
                CurrencyFormatter.formatAmount(
                    action.currency,
                    action.amount
                )
            }

            Action.ActionType.TYPE_DONATION -> {
                // The safe cast makes a non-string cause title null, which leaves the time alone.
                metadata["causeTitle"] as? String
            }

            Action.ActionType.TYPE_USER_CREATED -> {
                (metadata["provider"] as? String)?.let { "via $it" }
            }

            Action.ActionType.TYPE_TRANSACTION_REFUND -> {
                (metadata["totalPrice"] as Double?)?.let {
                    CurrencyFormatter.formatAmount(
                        action.currency,
                        it
                    )
                }
            }

            Action.ActionType.TYPE_USER_ACTIVATED -> {
                metadata["username"] as? String
            }

            Action.ActionType.TYPE_USER_CREDITED -> {
                val scheme = metadata["scheme"] as String?
                val value = action.amount

                // Both scheme values are compared ignoring case, and a null scheme matches
                // neither, so it falls to currency formatting.
                if (scheme.equals("points", ignoreCase = true) || scheme.equals(
                        "point_perk",
                        ignoreCase = true
                    )

                ) {
                    "${with(NumberUtils) { value.formatNumber() }} ${
                        resources.getQuantityString(
                            R.plurals.pointsQuantity,
                            ceil(value).toInt()
                        )
                    }"
                } else {
                    CurrencyFormatter.formatAmount(
                        action.currency,
                        value
                    )
                }
            }

            Action.ActionType.TYPE_VOUCHER_REDEEMED -> {
                metadata["voucherTitle"]?.toString()
            }

            Action.ActionType.TYPE_ORDER_USER_JOINED -> {
                // An empty user id, or one equal to the stored current user's id, shows the
                // anonymousUser string instead of a name. Only other users are shown by name.
                val user = actionContext.user
                if (user.id.isNullOrBlank() || user.id == getUserId()) {
                    resources.getString(R.string.anonymousUser)
                } else {
                    resources.getString(
                        R.string.userNameSummary,
                        Placeholder.withUser(user.name)
                    )
                }
            }

            Action.ActionType.TYPE_CREDENTIAL_VERIFIED -> {
                (metadata["credential"] as? Map<*, *>)?.get("id")?.toString()
            }

            Action.ActionType.TYPE_ORDER_USER_BILLED,
            Action.ActionType.TYPE_ORDER_PAYMENT_REFUNDED -> {
                // Without a totals map the branch is null. Otherwise the payments total is
                // formatted and paired with the location title from the action context, not from
                // action.locationTitle.
                val totals = metadata["totals"] as? Map<*, *>

                totals?.let {
                    val amount = totals["payments"] as Double

                    resources.getString(
                        R.string.actionSummary,
                        Placeholder.withDetails(CurrencyFormatter.formatAmount(action.currency, amount)),
                        Placeholder.withLocation(actionContext.location.title)
                    )
                }
            }

            else -> null
        }

        val timeLabel = action.timestamp
        // The timestamp is rendered as a relative phrase through the injected resources, so it
        // reflects the moment buildSummary is called.
        val formattedTime = DateUtils.formatTimeAgo(timeLabel, resources)

        // The summary and relative time are joined as "<summary> | <time>". A null or blank
        // summary leaves the time alone, so the description is never empty of time.
        return if (!summaryText.isNullOrBlank()) {
            "$summaryText | $formattedTime"
        } else {
            formattedTime
        }
    }

    // Convert Action -> ActionSummary
    fun toListItem(action: Action): ActionSummary {
        // Each call runs all four lookups, so every built item does two resource lookups plus a
        // config read for some types. The label resource id is passed into the item's
        // imageResource field.
        val typeLabel = getTypeLabelRes(action)
        val typeName = getTypeName(action)
        val summary = buildSummary(action)
        val isLoyalty = isLoyaltyAction(action)

        return ActionSummary(
            actionId = action.id,
            imageResource = typeLabel,
            title = typeName,
            description = summary,
            isClickable = isLoyalty,
            source = action,
        )
    }

    /**
     * A null list gives an empty list, and the input order is kept one-to-one.
     */
    fun toListItems(transactions: List<Action>?): List<ActionSummary> =
        transactions?.map { toListItem(it) } ?: emptyList()

    /**
     * A missing stored id becomes an empty string. Because blank ids are rejected before
     * comparison in buildSummary, two empty values never count as a match.
     */
    private fun getUserId(): String = storageHelper.userId.orEmpty()

    /**
     * This flag becomes the item's isClickable. Two order types depend on configuration switches,
     * three money types are always true, and every other type is false.
     */
    private fun isLoyaltyAction(action: Action): Boolean {
        return when (action.type) {
            Action.ActionType.TYPE_ORDER_COMPLETED -> configDataManager.isOrderCompletedEnabled()
            Action.ActionType.TYPE_ORDER_USER_BILLED -> configDataManager.isOrderUserBilledEnabled()
            Action.ActionType.TYPE_PURCHASE,
            Action.ActionType.TYPE_TOPUP_REFUND,
            Action.ActionType.TYPE_TOPUP -> true
            else -> false
        }
    }

    companion object {

        @StringRes
        fun getActionTitleRes(action: Action): Int {
            return when (action.type) {
                Action.ActionType.TYPE_CARD_CREATED -> R.string.cardCreatedTitle
                Action.ActionType.TYPE_CARD_DELETED -> R.string.cardDeletedTitle
                Action.ActionType.TYPE_PURCHASE -> R.string.purchaseTitle
                Action.ActionType.TYPE_REWARD_EARNED -> R.string.rewardEarnedTitle
                Action.ActionType.TYPE_REWARD_BURNED -> R.string.rewardBurnedTitle
                Action.ActionType.TYPE_REDEEM_PERK -> R.string.redeemPerkTitle
                Action.ActionType.TYPE_TOPUP -> R.string.topupTitle
                Action.ActionType.TYPE_DONATION -> R.string.donationTitle
                Action.ActionType.TYPE_USER_CREATED -> R.string.userCreatedTitle
                Action.ActionType.TYPE_USER_ACTIVATED -> R.string.userActivatedTitle
                Action.ActionType.TYPE_TRANSACTION_REFUND -> R.string.transactionRefundTitle
                Action.ActionType.TYPE_TOPUP_REFUND -> R.string.topupRefundTitle
                Action.ActionType.TYPE_USER_CREDITED -> R.string.userCreditedTitle
                Action.ActionType.TYPE_ORDER_COMPLETED -> R.string.orderCompletedTitle
                Action.ActionType.TYPE_CHECKIN -> R.string.checkInTitle
                Action.ActionType.TYPE_ORDER_CREATED -> R.string.orderCreatedTitle
                Action.ActionType.TYPE_MEMBER_ADDED -> R.string.memberAddedTitle
                Action.ActionType.TYPE_MEMBER_REMOVED -> R.string.memberRemovedTitle
                Action.ActionType.TYPE_USER_ACTIVATION_RESENT -> R.string.userActivationResentTitle
                Action.ActionType.TYPE_USER_CHANGED -> R.string.userChangedTitle
                Action.ActionType.TYPE_ORDER_USER_JOINED -> R.string.orderUserJoinedTitle
                Action.ActionType.TYPE_ORDER_PAYMENT_RECIEVED -> R.string.paymentReceivedTitle
                Action.ActionType.TYPE_ORDER_USER_BILLED -> R.string.orderUserBilledTitle
                Action.ActionType.TYPE_ORDER_PAYMENT_REFUNDED -> R.string.paymentRefundedTitle
                Action.ActionType.TYPE_VOUCHER_REDEEMED -> R.string.voucherRedeemedTitle
                Action.ActionType.TYPE_CREDENTIAL_VERIFIED -> R.string.credentialVerifiedTitle
                Action.ActionType.TYPE_REFERRAL_CLAIMED_REFEREE -> R.string.referralRefereeTitle
                Action.ActionType.TYPE_REFERRAL_CLAIMED_REFERER -> R.string.referralRefererTitle
                else -> R.string.unknownActionTitle
            }
        }
    }
}
