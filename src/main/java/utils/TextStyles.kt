package utils

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets the text view's current typeface to bold, or back to normal.
 */
fun applyBoldStyle(textView: TextView, bold: Boolean) {
    textView.setTypeface(Typeface.create(textView.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}
