package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/** Keeps views clear of the window's system bars, cutouts or keyboard. */
object InsetsHelper {

    /**
     * Adds the insets of insetTypes to the view's own padding (asPadding) or margins, as they were
     * when this was called; consume stops the insets from reaching the view's children.
     */
    fun View.applyInsets(asPadding: Boolean = true, insetTypes: Int, consume: Boolean) {
        val padding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
        val margins = (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { intArrayOf(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            val insets = windowInsets.getInsets(insetTypes)
            if (asPadding || margins == null) {
                view.setPadding(padding[0] + insets.left, padding[1] + insets.top, padding[2] + insets.right, padding[3] + insets.bottom)
            } else {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(margins[0] + insets.left, margins[1] + insets.top, margins[2] + insets.right, margins[3] + insets.bottom)
                }
            }
            if (consume) WindowInsetsCompat.CONSUMED else windowInsets
        }
        ViewCompat.requestApplyInsets(this)
    }
}
