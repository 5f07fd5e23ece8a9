package app.rx.errors

import java.text.NumberFormat

object NumberUtils {
	/**
	 * The locale is captured on first use and not re-read afterwards.
	 */
	val numberFormat by lazy {
		NumberFormat.getNumberInstance()
	}

	/**
	 * Formats this number with the default locale's number format,
	 * using at most [maxFractionDigits] fraction digits.
	 */
	fun Double.formatNumber(maxFractionDigits: Int = 3): String {
		// This changes the one shared instance for every caller. NumberFormat is not synchronized.
		if (numberFormat.maximumFractionDigits != maxFractionDigits) {
			numberFormat.maximumFractionDigits = maxFractionDigits
		}
		val formatted = numberFormat.format(this)
		return formatted
	}
}
