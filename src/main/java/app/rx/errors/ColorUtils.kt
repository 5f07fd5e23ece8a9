package app.rx.errors

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.math.roundToInt

object ColorUtils {
	/**
	 * If `factor < 1`, the brightness of [color] will be darkened.
	 * Conversely if `factor > 1`, the brightness will be increased.
	 *
	 * The provided [factor] will be multiplied against the `r`, `g`, and `b`
	 * values of the color.
	 */
	@JvmStatic
	@ColorInt
	fun scaleColor(color: Int, factor: Float): Int {
		val a = Color.alpha(color)
		val r = (Color.red(color) * factor).roundToInt()
		val g = (Color.green(color) * factor).roundToInt()
		val b = (Color.blue(color) * factor).roundToInt()

		// Only the upper bound is clamped, and alpha is kept: 200 * 1.5 = 300 becomes 255.
		return Color.argb(a, r.coerceAtMost(255), g.coerceAtMost(255), b.coerceAtMost(255))
	}

	/**
	 * Blends between [startColor] and [endColor], according to [ratio].
	 */
	@JvmStatic
	@ColorInt
	fun blendColors(@ColorInt startColor: Int, @ColorInt endColor: Int, @FloatRange(from = 0.0, to = 1.0) ratio: Float): Int {
		// A ratio of 0 gives startColor and 1 gives endColor.
		return androidx.core.graphics.ColorUtils.blendARGB(startColor, endColor, ratio)
	}

	/** Set transparency based on the ratio of [alpha]. */
	@JvmStatic
	@ColorInt
	fun withAlpha(color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
		// toInt truncates, so 0.5 gives 127, not 128.
		return androidx.core.graphics.ColorUtils.setAlphaComponent(color, (255 * alpha).toInt())
	}
	/**
	 * Construct a color from a hex code.
	 *
	 * Shorthand `#RGB` is expanded to `#RRGGBB` by doubling each character.
	 * Any other string is passed to [Color.parseColor] as is.
	 */
	@JvmStatic
	@ColorInt
	fun parseHexColor(hexCode: String): Int {
		return when (hexCode.length) {
			4 -> {
				// Any 4-character string is expanded and index 0 is skipped: "#F0A" becomes
				// "#FF00AA".
				val shorthand = "#${hexCode[1]}${hexCode[1]}${hexCode[2]}${hexCode[2]}${hexCode[3]}${hexCode[3]}"
				Color.parseColor(shorthand)
			}
			else -> {
				// parseColor throws IllegalArgumentException for an unknown format.
				Color.parseColor(hexCode)
			}
		}
	}
}
