/*
 * Formats money amounts as currency strings. It uses one shared NumberFormat for the default
 * locale and takes the currency either from a given code or from ConfigDataManager's default.
 * formatAmount reconfigures that shared instance on every call, so currency and fraction-digit
 * settings carry over to the next call.
 */
package app.rx.errors

import app.inject.factory.ConfigDataManager
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    /**
     * Rounding is HALF_EVEN with exactly two fraction digits, so 0.125 formats as 0.12.
     */
    val currencyFormat = NumberFormat.getCurrencyInstance().also {
        it.roundingMode = RoundingMode.HALF_EVEN
        it.minimumFractionDigits = 2
        it.maximumFractionDigits = 2
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
     * code.
     */
    fun getCurrency(currencyCode: String): Currency = Currency.getInstance(currencyCode)

    fun getCurrencyFromConfig(configDataManager: ConfigDataManager): Currency =
        getCurrency(configDataManager.getDefaultCurrencyCode())

    fun getCurrencySymbol(currencyCode: String): String =
        Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())

    fun getCountryCode(configDataManager: ConfigDataManager): String? = configDataManager.countryCode

    fun formatAmount(currencyCode: String, amount: Double, maxFractionDigits: Int = 2): String {
        val formatter = currencyFormat.apply {
            // The currency is set on the shared formatter before each format, so a call never
            // inherits the previous call's currency.
            currency = getCurrency(currencyCode)
            // A value below 2 also lowers the minimum, and the minimum is set back to at most 2
            // whenever the maximum changes. With 0, 12.5 formats as 12 under HALF_EVEN.
            if (maximumFractionDigits != maxFractionDigits) {
                maximumFractionDigits = maxFractionDigits
                minimumFractionDigits = minOf(2, maxFractionDigits)
            }
        }
        return formatter.format(amount)
    }

    fun formatAmountForConfig(
        configDataManager: ConfigDataManager,
        amount: Double
    ) = formatAmount(configDataManager.getDefaultCurrencyCode(), amount)
}
