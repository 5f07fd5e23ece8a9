/*
 * Works out, formats and compares order tips using remote config, the stored user's default tip
 * and an optional pending order journey. The journey set by updatePendingTip is passed to each
 * configuration lookup, so tip values, scheme, selected index and the feature flag can differ per
 * journey while a subscription holds it. A PERCENTAGE amount is a percent of the order amount and
 * an ABSOLUTE amount is a fixed sum. Each tip calculation returns 0.0 while the tip feature is
 * inactive for the current journey.
 */
package analytics

import app.disposable.roundTo
import app.inject.factory.ConfigDataManager
import app.rx.errors.CurrencyFormatter
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.users.Tip
import io.reactivex.Completable
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import ordering.journey.OrderJourney
import javax.inject.Inject
import scopes.PerDialog

@PerDialog
class TipManager @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val configDataManager: ConfigDataManager
) {
    /**
     * Percent formatter for the device locale. It expects a fraction, so callers divide the
     * percent amount by 100 first. It shows at most two decimals and rounds half-even.
     */
    private val percentFormat: NumberFormat by lazy {
        NumberFormat.getPercentInstance(Locale.getDefault())
                .also { format ->
                    with(format) {
                        minimumFractionDigits = 0
                        maximumFractionDigits = 2
                        roundingMode = RoundingMode.HALF_EVEN
                    }
                }
    }

    /**
     * Only updatePendingTip writes this. Null means the configuration lookups get no journey.
     */
    var pendingTip: OrderJourney? = null
        private set

    val tipValues: List<Double>
        get() = configDataManager.getTipValues(pendingTip)

    val tipScheme: Tip.AmountType
        get() = Tip.AmountType.fromName(configDataManager.getTipSchemeName(pendingTip))

    /**
     * Null when the feature is off for the journey or when the user has no default tip.
     */
    val userTip: Tip?
        get() = if (isTipFeatureActive) storageHelper.user?.takeIf { it.hasDefaultTip() }?.defaultTip else null

    val selectedTipIndex: Int
        get() = configDataManager.getSelectedTipIndex(pendingTip)

    /**
     * Prefers the user's default tip when it uses the current scheme and is one of the offered
     * values. For example, a PERCENTAGE default of 15 with values [10, 15, 20] gives 15, while a
     * default of 12 falls back to the value at the configured index. Returns 0.0 when the feature
     * is inactive.
     */
    val selectedTipValue: Double
        get() = if (isTipFeatureActive) {
            val userTip = userTip
            if ((userTip != null) && (userTip.type == tipScheme) && tipValues.contains(userTip.amount))
                userTip.amount
            else
                tipValues[selectedTipIndex]
        } else 0.0

    /**
     * Unlike userTip, this ignores the feature flag and hasDefaultTip. It only checks the stored
     * default tip against the current scheme and the offered values.
     */
    val hasSelectedTip: Boolean
        get() {
            val tip = storageHelper.user?.defaultTip

            return (tip != null) &&
                (tip.type == tipScheme) &&
                tipValues.contains(tip.amount)
        }

    val isTipEnabled: Boolean
        get() = configDataManager.isTipsEnabled()

    val isTipFeatureActive: Boolean
        get() = configDataManager.isTipFeatureEnabled(pendingTip)

    fun isTipSelected(tip: Tip) = isSchemeSelected(tip.type, tip.amount)

    /**
     * Uses exact double equality, so 15.0 and 14.999 do not match. Returns false when there is no
     * user tip.
     */
    fun matchesCurrentTip(scheme: Tip.AmountType, amount: Double): Boolean =
            with(userTip) {
                (this != null)
                && (this.type == scheme)
                && (this.amount == amount)
            }

    fun matchesTip(tip: Tip): Boolean = matchesCurrentTip(tip.type, tip.amount)

    // Holds the journey while the returned Completable runs, then clears it.
    fun updatePendingTip(journey: OrderJourney? = null): Completable =
            if (pendingTip === journey) {
                // The same journey instance, checked by reference, completes at once and leaves
                // pendingTip unchanged.
                Completable.complete()
            } else {
                // This never completes on its own. pendingTip is set on subscribe and stays set
                // until the subscription is disposed or errors, so the caller must keep it
                // subscribed while the journey applies.
                Completable.complete()
                        .doOnSubscribe {
                            pendingTip = journey
                        }
                        .andThen(Completable.never())
                        .doFinally {
                            // Resets to null, not to any earlier journey.
                            pendingTip = null
                        }
            }

    fun formatTipValue(amount: Double): String = formatTip(amount)

    /**
     * The scheme defaults to the current one, and an unknown or null scheme gives an empty string.
     * For example, PERCENTAGE 12.5 formats 0.125, which shows as 12.5% in an English locale.
     */
    fun formatTip(amount: Double, tipScheme: Tip.AmountType? = this.tipScheme): String =
        when (tipScheme) {
            Tip.AmountType.ABSOLUTE ->
                CurrencyFormatter.formatAmount(configDataManager.getDefaultCurrencyCode(), amount)
            Tip.AmountType.PERCENTAGE ->
                percentFormat.format(amount / 100)
            else -> ""
        }

    /**
     * A null tip gives an empty string. Otherwise the tip is formatted with its own scheme, not
     * the current one.
     */
    fun formatTipOf(tip: Tip?): String = if (tip != null) formatTip(tip.amount, tip.type) ?: "" else ""

    fun addTip(
        amount: Double,
        tipValue: Double): Double =
            amount + calculateTip(tipValue, amount)

    fun addTipWithScheme(
        amount: Double,
        tipValue: Double,
        tipScheme: Tip.AmountType): Double =
            amount + calculateTipWithScheme(tipValue, amount, tipScheme)

    fun addTipObject(amount: Double, tip: Tip?): Double =
            amount + calculateTipFor(tip, amount)

    fun calculateTip(tipValue: Double, amount: Double): Double =
            calculateTipWithScheme(tipValue, amount, tipScheme)

    fun calculateTipWithScheme(
        tipValue: Double,
        amount: Double,
        tipScheme: Tip.AmountType): Double {
            // For example, PERCENTAGE 15 on 42.50 gives 42.5 / 100 * 15 = 6.375, which is then
            // passed through roundTo(2). ABSOLUTE returns tipValue whatever the amount. Other
            // schemes and an inactive feature give 0.0.
            return if (isTipFeatureActive)
                when (tipScheme) {
                    Tip.AmountType.PERCENTAGE ->
                        (amount / 100 * tipValue).roundTo(2)
                    Tip.AmountType.ABSOLUTE ->
                        tipValue
                    else -> 0.0
                }
            else 0.0
        }

    /**
     * A null tip adds nothing.
     */
    fun calculateTipFor(tip: Tip?, amount: Double): Double =
            tip?.let {
                calculateTipWithScheme(it.amount, amount, it.type)
            } ?: 0.0

    /**
     * True when the scheme differs from the current one or the amount is not among the offered
     * values, such as PERCENTAGE 12 with values [10, 15, 20].
     */
    fun isCustomTip(
        scheme: Tip.AmountType,
        amount: Double): Boolean =
            (scheme != tipScheme) || !tipValues.contains(amount)

    fun isCustomTipObject(tip: Tip): Boolean = isCustomTip(tip.type, tip.amount)

    /**
     * Compares with selectedTipValue, which is 0.0 when the feature is off. So while the feature
     * is off, a zero amount in the current scheme counts as selected.
     */
    fun isSchemeSelected(
        scheme: Tip.AmountType,
        amount: Double): Boolean =
            (scheme == tipScheme) && (selectedTipValue == amount)

    /**
     * The scheme plays no part; only an amount of exactly 0.0 counts.
     */
    fun isZeroTip(scheme: Tip.AmountType, amount: Double): Boolean = amount == 0.0

    /** A tip other than the one the checkout preselects is confirmed before the order is placed. */
    fun requiresConfirmation(scheme: Tip.AmountType, amount: Double): Boolean = !isSchemeSelected(scheme, amount)
}
