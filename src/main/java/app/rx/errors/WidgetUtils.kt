/*
 * View and context helpers for layout. The two inset extensions install a window-insets listener
 * that adds system bar or IME insets to padding, CardView content padding or margins, measured
 * from values captured when the extension is called. The rest wire up editor done actions and read
 * window bounds, animation durations and estimated text line counts.
 */
package app.rx.errors

import androidx.cardview.widget.CardView
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.updatePadding
import kotlin.math.ceil

object WidgetUtils {
	/**
	 * Type of insets. Default is `systemBars` and `ime`.
	 * @see WindowInsetsCompat.Type.ime
	 * @see WindowInsetsCompat.Type.systemBars
	 */
	fun View.applyBottomInsets(usePadding: Boolean = true,
							   readPadding: Boolean = true,
							   types: Int = Type.systemBars() or Type.ime(),
							   consume: Boolean = true,
							   onChanged: ((Int) -> Unit)? = null) {
		// Base values are read once at setup, so each insets pass adds to the originals rather
		// than accumulating: padding 16 with a 48 inset gives 64, and a later 0 inset returns to
		// 16; with readPadding false the base is 0.
		val initialPadding = if (readPadding) paddingBottom else 0
		val initialBottomMargin = if (readPadding) (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 else 0
		val initialInnerPadding = if (readPadding) (this as? CardView)?.contentPaddingBottom ?: 0 else 0

		ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
			val insets = windowInsets.getInsets(types)
			if (usePadding) {
				if (v is CardView) {
					v.setContentPadding(
						v.contentPaddingLeft,
						v.contentPaddingTop,
						v.contentPaddingRight,
						initialInnerPadding + insets.bottom
					)
					onChanged?.invoke(v.contentPaddingBottom)
				} else {
					v.updatePadding(bottom = initialPadding + insets.bottom)
					onChanged?.invoke(v.paddingBottom)
				}
			} else {
				// Margin mode requires the layout params to be MarginLayoutParams.
				val params = v.layoutParams as ViewGroup.MarginLayoutParams
				val newMargin = initialBottomMargin + insets.bottom
				params.bottomMargin = newMargin
				onChanged?.invoke(newMargin)
				// Reassigning the params makes the view request a new layout so the changed margin
				// applies.
				v.layoutParams = params
			}
			// Consuming sets the handled types to zero so child views do not apply the same insets
			// again.
			if (consume)
				WindowInsetsCompat.Builder(windowInsets)
					.setInsets(types, Insets.NONE)
					.build()
			else
				windowInsets
		}
	}

	fun View.applyTopInsets(usePadding: Boolean = true,
							consume: Boolean = true,
							onChanged: ((Int) -> Unit)? = null) {
		// Unlike the bottom variant, the base top values are always read, and only status bar
		// insets are used.
		val initialPadding = paddingTop
		val initialMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

		val innerPadding = (this as? CardView)?.contentPaddingTop ?: 0
		ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
			val insets = windowInsets.getInsets(Type.statusBars())
			if (usePadding) {
				if (v is CardView) {
					v.setContentPadding(
						v.contentPaddingLeft,
						innerPadding + insets.top,
						v.contentPaddingRight,
						v.contentPaddingBottom
					)
					onChanged?.invoke(v.contentPaddingTop)
				} else {
					v.updatePadding(top = initialPadding + insets.top)
					onChanged?.invoke(v.paddingTop)
				}
			} else {
				val params = v.layoutParams as ViewGroup.MarginLayoutParams
				val newMargin = initialMargin + insets.top
				params.topMargin = newMargin
				onChanged?.invoke(newMargin)
				v.layoutParams = params
			}
			if (consume)
				WindowInsetsCompat.Builder(windowInsets)
					.setInsets(Type.statusBars(), Insets.NONE)
					.build()
			else
				windowInsets
		}
	}

	/** Convenience method to handle done action. */
	fun handleDoneAction(onDoneAction: Runnable, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		// The action runs for the IME done action or an Enter key-down event; any other event
		// returns false so default editor handling continues.
		if (actionId != EditorInfo.IME_ACTION_DONE
			&& (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_DOWN)) {
			return false
		}
		onDoneAction.run()
		return true
	}

	/** Convenience method to get window bounds. */
	fun Context.getWindowBounds(): Rect {
		// API 30 and newer read the current window metrics; older versions fall back to the
		// default display size.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			val windowMetrics = ContextCompat.getSystemService(
				this,
				WindowManager::class.java
			)!!.currentWindowMetrics
			windowMetrics.bounds
		} else {
			val dm = DisplayMetrics()
			ContextCompat.getSystemService(this, WindowManager::class.java)!!.defaultDisplay.getMetrics(dm)
			Rect(0, 0, dm.widthPixels, dm.heightPixels)
		}
	}

	/** Convenience method to get long animation time. */
	fun Context.getLongAnimTime(): Long {
		// Platform config durations are in milliseconds, converted to Long.
		return resources.getInteger(android.R.integer.config_longAnimTime).toLong()
	}

	/** Convenience method to get medium animation time. */
	fun Context.getMediumAnimTime(): Long {
		return resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
	}

	/** Convenience method to get short animation time. */
	fun Context.getShortAnimTime(): Long {
		return resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
	}

	/** Calculates number of text lines. */
	fun measureTextLines(textSize: Float, text: String, width: Int): Int {
		// Estimates lines by measuring the text as one line with a fresh Paint and dividing by
		// width, rounding up: 250 px across 100 px gives 3; empty text gives 0.
		val bounds = Rect()
		val paint = Paint()
		paint.textSize = textSize
		paint.getTextBounds(text, 0, text.length, bounds)
		return ceil(bounds.width().toFloat() / width).toInt()
	}

	/** Convenience method to handle done action. */
	fun onEditorActionDone(editText: EditText, onDoneAction: Runnable) {
		// The boolean from handleDoneAction tells the editor whether the event was consumed.
		editText.setOnEditorActionListener { view, actionId, event ->
			handleDoneAction(onDoneAction, view, actionId, event)
		}
	}
}
