/*
 * Link span drawn with the usual link styling but without an underline.
 */
package app.holder

import android.text.TextPaint
import android.text.style.URLSpan

open class NoUnderlineUrlSpan(
    url: String?
) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Cleared after the superclass styling, which would otherwise switch the underline back
        // on.
        ds.isUnderlineText = false
    }
}
