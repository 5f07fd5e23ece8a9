/*
 * Turns the terms-and-privacy string resource into clickable text whose terms and privacy links
 * call the Navigator instead of opening their URLs. buildLinkText copies the resource's URL spans
 * into a builder and swaps matching spans for URLSpan subclasses with their own onClick. bindTo
 * puts that text on a TextView and sets the movement method that lets taps reach the spans.
 */
package analytics

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.inject.factory.ContextResources
import app.injection.activity.Navigator
import com.elnono.tenants.tenantname.R
import javax.inject.Inject
import scopes.PerDialog

@PerDialog
class LegalLinkFormatter @Inject constructor(private val navigationCallback: Navigator,
                                             private val resourceManager: ContextResources) {
    fun buildLinkText(): CharSequence {
        val text = resourceManager.getText(R.string.terms_and_privacy_text)
        // Only styled text from the resource carries URL spans; plain text is returned as it is.
        if (text is SpannedString) {
            val ssb = SpannableStringBuilder(text)
            val spans = ssb.getSpans(0, ssb.length, URLSpan::class.java)
            if (spans.isNotEmpty()) for (span in spans) {
                val start = ssb.getSpanStart(span)
                val end = ssb.getSpanEnd(span)
                // Start, end and flags are read first because removeSpan discards them, and the
                // new span must cover the same range.
                val flags = ssb.getSpanFlags(span)
                // Terms and privacy links open in-app screens instead of the URL
                when {
                    // A URL containing both words gets the terms handler, since that branch is
                    // checked first; any other URL keeps its default behaviour.
                    span.url.contains("terms") -> {
                        ssb.removeSpan(span)
                        ssb.setSpan(object : URLSpan(span.url) {
                            override fun onClick(widget: View) {
                                navigationCallback.showTerms()
                            }
                        }, start, end, flags)
                    }
                    span.url.contains("privacy") -> {
                        ssb.removeSpan(span)
                        ssb.setSpan(object : URLSpan(span.url) {
                            override fun onClick(widget: View) {
                                navigationCallback.showPrivacy()
                            }
                        }, start, end, flags)
                    }
                }
            }
            return ssb
        } else {
            return text
        }
    }

    fun bindTo(view: TextView?) {
        view?.let {
            it.isClickable = true
            // Without LinkMovementMethod, taps are not dispatched to the spans and onClick never
            // runs; a null view leaves everything untouched.
            it.movementMethod = LinkMovementMethod.getInstance()
            view.text = buildLinkText()
        }
    }
}
