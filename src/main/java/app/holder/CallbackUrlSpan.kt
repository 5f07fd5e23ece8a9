/*
 * Underline-free link span where an optional interceptor can consume a click; returning true skips
 * the default opening of the URL.
 */
package app.holder

import android.view.View

class CallbackUrlSpan(
    url: String,
    private val clickInterceptor: ((String) -> Boolean)? = null
) : NoUnderlineUrlSpan(url) {
    override fun onClick(widget: View) {
        if (clickInterceptor?.invoke(url) == true) return
        super.onClick(widget)
    }
}
