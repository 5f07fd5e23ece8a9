/*
 * Turns award and loyalty-module data into display text and filters awards by date. Text templates
 * hold placeholders such as {{available}}, {{current}}, {{currency}} and {{balance}}. For award
 * copy, formatEachToken splits comma-separated text and passes each piece to formatAwardText.
 * buildAwardFromModule runs module copy and a loyalty balance through formatBalanceText and
 * assembles a new Award from the results. Both paths get currency strings from CurrencyFormatter,
 * using the config's default currency code. filterActiveAwards captures the current time once and
 * compares it with start and end calendars built by asDayBoundary.
 */
package app.rx.errors

import app.inject.factory.ConfigDataManager
import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.awards.Points
import com.dorvono.peppersdk.model.awards.Visualisation
import com.dorvono.peppersdk.model.view.Module
import java.util.Calendar
import java.util.Date

object AwardUtils {

    private fun formatEachToken(award: Award?, text: String?, configDataManager: ConfigDataManager): String {
        // Each comma-separated piece is formatted on its own and the commas are put back, so
        // "a,,b" keeps its empty middle slot (formatAwardText returns blank pieces as empty); null
        // text yields an empty string.
        return if (text != null) text.split(",").joinToString(",") { token ->
            formatAwardText(award, token, configDataManager)
        } else {
            ""
        }
    }

    private fun formatAwardText(award: Award?, token: String?, configDataManager: ConfigDataManager): String {
        if (token == null || token.isBlank()) return ""
        var ret = token
        // {{available}} takes precedence over {{current}}: when both appear, only {{available}} is
        // filled and {{current}} stays literal. A null award makes the value 0.
        if (ret.contains("{{available}}")) {
            val available = (award?.unitValue ?: 0)
            // Pluralization runs on the template before the placeholder is replaced, using the
            // same count.
            ret = TextUtils2.pluralize(ret, available).replace("{{available}}", "$available")
        } else if (ret.contains("{{current}}")) {
            val current = award?.remainderPoints ?: 0
            ret = TextUtils2.pluralize(ret, current).replace("{{current}}", "$current")
        }
        // {{currency}} is checked separately, so it can appear alongside either count placeholder.
        // unitValue is treated as hundredths: 1250 becomes 12.5 before formatting.
        if (ret.contains("{{currency}}")) {
            val available = (award?.unitValue ?: 0)
            ret = ret.replace(
                "{{currency}}",
                CurrencyFormatter.formatAmountForConfig(configDataManager, available.div(100.0))
            )
        }
        return ret
    }

    /**
     * The three stamp-card helpers return 0 for any template type other than STAMP_CARD.
     */
    fun getStampCardTarget(award: Award): Int =
        if (award.templateType == Award.TemplateType.STAMP_CARD) { award.redemptionAmount } else { 0 }

    /**
     * Progress is availablePoints modulo redemptionAmount, so 7 points with a target of 5 gives 2.
     * A stamp card with a redemptionAmount of 0 throws ArithmeticException here.
     */
    fun getStampCardProgress(award: Award): Int =
        if (award.templateType == Award.TemplateType.STAMP_CARD) { award.availablePoints.rem(award.redemptionAmount) } else { 0 }

    fun getStampCardCount(award: Award): Int =
        if (award.templateType == Award.TemplateType.STAMP_CARD) { award.pointCashValue.toInt() } else { 0 }

    /**
     * Returns null when the award has no visualisation; otherwise it returns subtitleText filled
     * with the award's values.
     */
    fun getFormattedTitle(
        award: Award,
        configDataManager: ConfigDataManager
    ) = award.visualisation?.let { formatEachToken(award, it.subtitleText, configDataManager) }

    /**
     * Passing null as the award makes every count and currency placeholder resolve from 0.
     */
    fun getFormattedTitleNoAward(
        award: Award,
        configDataManager: ConfigDataManager
    ) = award.visualisation?.let { formatEachToken(null, it.subtitleText, configDataManager) }

    fun getFormattedDescription(
        award: Award,
        configDataManager: ConfigDataManager
    ) = award.visualisation?.let { formatEachToken(award, it.subtitleTwoText, configDataManager) }

    fun getFormattedDescriptionNoAward(
        award: Award,
        configDataManager: ConfigDataManager
    ) = award.visualisation?.let { formatEachToken(null, it.subtitleTwoText, configDataManager) }

    fun buildAwardFromModule(
        configDataManager: ConfigDataManager,
        module: Module,
        pointsInfo: LoyaltyBalanceResponse?,
        forStamp: Boolean = false
    ): Award {
        // forStamp shifts the copy by one slot. For stamps, the title comes from module.title and
        // the subtitle from subtitleText; otherwise they come from subtitleText and
        // subtitleTwoText.
        val title = formatBalanceText(
            configDataManager,
            if (forStamp) module.title else module.properties?.visualisation?.subtitleText,
            pointsInfo
        )
        // The result reuses the formatted title as the visualisation's first field and gets an
        // empty Points. Overlay opacity is 0 when none is configured.
        return Award(
            "",
            title,
            module.properties.visualisation?.description,
            null,
            0.0,
            false,
            module.properties.visualisation?.terms,
            0,
            "",
            "",
            Visualisation(
                title,
                formatBalanceText(
                    configDataManager,
                    if (forStamp) module.properties?.visualisation?.subtitleText else module.properties?.visualisation?.subtitleTwoText,
                    pointsInfo
                ),
                null,
                module.properties?.visualisation?.isRandomiseStampPositions == true,
                module.properties?.visualisation?.stampColor,
                module.properties?.visualisation?.textColor,
                module.properties?.visualisation?.stampImageUrl,
                module.properties?.visualisation?.textAlignment?.name,
                module.properties?.visualisation?.verticalAlignment?.name,
                module.properties?.visualisation?.description,
                module.properties?.visualisation?.nextCardProgressCopy,
                module.properties?.visualisation?.availableCardCopy,
                module.properties?.visualisation?.backgroundOverlayOpacity ?: 0f,
                module.properties?.visualisation?.backgroundOverlayColor,
                module.properties?.visualisation?.backgroundImageUrl,
                module.properties?.visualisation?.terms
            ),
            Points(),
            null
        )
    }

    fun formatBalanceText(
        configDataManager: ConfigDataManager,
        balanceTextData: String?,
        balanceResponse: LoyaltyBalanceResponse?
    ): String {
        if (balanceTextData.isNullOrBlank()) {
            return ""
        }

        val balance = balanceResponse?.balance ?: 0.0
        // A null balance type yields "0" even when a balance value is present. POINTS truncates
        // toward zero, so 12.9 shows as 12.
        val loyaltyBalanceString = when (balanceResponse?.balanceType) {
            LoyaltyBalanceResponse.BalanceUnit.MONETARY_UNIT ->
                CurrencyFormatter.formatAmountForConfig(configDataManager, balance)
            LoyaltyBalanceResponse.BalanceUnit.POINTS -> "${balance.toInt()}"
            // Fractional monetary balances are in hundredths: 250.0 formats as the currency amount
            // 2.50.
            LoyaltyBalanceResponse.BalanceUnit.FRACTIONAL_MONETARY_UNIT ->
                CurrencyFormatter.formatAmountForConfig(configDataManager, balance.div(100))

            null -> "0"
        }

        val replacedBalance = balanceTextData.replace("{{balance}}", loyaltyBalanceString)
        // Plural markers follow the truncated balance. At 1.7 the balance counts as 1, so {{s}}
        // and {{S}} both become empty; at 0 or 2 they become "s" and "S".
        return replacedBalance.replace("\\{\\{s\\}\\}".toRegex(), if (balance.toInt() == 1) "" else "s")
            .replace("\\{\\{S\\}\\}".toRegex(), if (balance.toInt() != 1) "S" else "")
    }

    /**
     * Mutates original in place; only points are copied, and every other field keeps its old
     * value.
     */
    fun applyUpdate(original: Award, update: Award) {
        original.points = update.points
    }

    /**
     * Filters out awards based on the date-time restrictions.
     *
     * An award without a restriction, or with neither a start nor an end date, is kept. An award
     * without an end date, or whose restriction has expired or starts in the future, gets filtered out.
     */
    fun filterActiveAwards(awards: List<Award>) = Calendar.getInstance().let { now ->
        awards.filter { award ->
            when {
                // no date restriction, keep it
                award.dateTimeRestriction == null -> true
                // date restriction without start and end date, keep it
                award.dateTimeRestriction?.startDate == null && award.dateTimeRestriction?.endDate == null -> true
                // date restriction without an end date, filter it out
                award.dateTimeRestriction?.endDate == null -> false
                // date restriction with an end date, make sure it is within reason
                else -> {
                    // A missing start date falls back to today, so only the end date limits such
                    // awards.
                    val startDate = award.dateTimeRestriction?.startDate ?: Date()
                    val startDateCalendar = startDate.asDayBoundary(true)
                    val endDateCalendar = award.dateTimeRestriction?.endDate!!.asDayBoundary(false)
                    // The start day counts from midnight and the end day runs until 23:59:59. For
                    // example, an award ending on the 10th still passes at 18:00 on the 10th.
                    now >= startDateCalendar && endDateCalendar > now
                }
            }
        }
    }

    /**
     * Returns a calendar set to the day boundaries of a given date.
     *
     * @param boundary when true, the start-boundary is returned, otherwise the end-boundary
     */
    private fun Date.asDayBoundary(boundary: Boolean): Calendar {
        val day = this.let {
            // Calendar.getInstance() uses the default time zone, so the day boundaries follow the
            // device settings.
            Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR_OF_DAY, if (boundary) 0 else 23)
                set(Calendar.MINUTE, if (boundary) 0 else 59)
                set(Calendar.SECOND, if (boundary) 0 else 59)
                set(Calendar.MILLISECOND, 0)
            }
        }
        return day
    }
}
