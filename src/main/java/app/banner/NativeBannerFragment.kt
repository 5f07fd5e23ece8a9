/*
 * Shows a native banner screen built from a ModuleItemProperties value stored as a Serializable in
 * the fragment arguments. newInstance puts the properties in the bundle, and both fragmentTitle
 * and onViewReady read them back. onViewReady fills the header, subtitle, body, image and action
 * button, hiding each view whose source text is null or blank, then applies the decorator styling.
 * The body is rendered through markdownManager, and its URL spans are swapped for callback spans
 * so that link taps go through openUrl. openUrl passes only network URLs that match
 * Patterns.WEB_URL, wrapped by urlWrapManager, to navigationCallback.
 */
package app.banner

import analytics.EventDispatcher
import analytics.StorageService
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import com.dorvono.peppersdk.model.view.ModuleItemProperties
import databinding.FragmentNativeBinding
import app.disposable.setVisible
import app.holder.CallbackUrlSpan
import app.rx.errors.WidgetUtils
import app.util2.loadImage
import javax.inject.Inject
import dagger.Lazy

@AndroidEntryPoint
class NativeBannerFragment :
    InjectableFragment<BaseFragmentTypes.BaseView, BaseFragmentTypes.BasePresenter, FragmentNativeBinding>(),
    BaseFragmentTypes.BaseView {

    /**
     * Held as a Lazy, so the StorageService is fetched only on the first get(), which happens on a
     * button or link tap.
     */
    @Inject
    lateinit var urlWrapManager: Lazy<StorageService>

    @Inject
    lateinit var markdownManager: EventDispatcher

    override fun getMvpView(): NativeBannerFragment = this

    override fun getScreenName(): String = "native"

    companion object NativeBannerFragmentFactory {
        /**
         * Bundle key written by newInstance and read by fragmentTitle and onViewReady.
         */
        const val PROPERTIES_ARG = "ModuleItemProperties"

        fun newInstance(properties: ModuleItemProperties?) = NativeBannerFragment().apply {
            arguments = bundleOf(
                PROPERTIES_ARG to properties
            )
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentNativeBinding =
        FragmentNativeBinding::inflate

    override fun getActivityTitle(): String = fragmentTitle

    /**
     * Computed once on first access, and falls back to a single space when the arguments,
     * properties, moduleContent or pageTitle is null.
     */
    private val fragmentTitle: String by lazy {
        arguments?.let {
            // From SDK 34 the typed getSerializable overload is used; older versions use the
            // deprecated call with a safe cast, which yields null if the stored value has another
            // type.
            if (Build.VERSION.SDK_INT >= 34) {
                it.getSerializable(PROPERTIES_ARG, ModuleItemProperties::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(PROPERTIES_ARG) as? ModuleItemProperties
            }
        }?.moduleContent?.pageTitle ?: " "
    }

    override fun onViewReady() {
        val properties = arguments?.let {
            if (Build.VERSION.SDK_INT >= 34) {
                it.getSerializable(PROPERTIES_ARG, ModuleItemProperties::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(PROPERTIES_ARG) as? ModuleItemProperties
            }
        }
        // With no properties nothing is bound and no styling is applied.
        properties?.let {
            val content = it.moduleContent
            with(binding) {
                with(WidgetUtils) { root.applyBottomInsets() }
                // If moduleContent is null, the views keep their layout defaults, but the styling
                // below still runs.
                content?.let { content ->
                    headerTv.text = content.title
                    headerTv.setVisible(!content.title.isNullOrBlank())

                    subtitleTv.text = content.subtitle
                    subtitleTv.setVisible(!content.subtitle.isNullOrBlank())
                    
                    titleText.text = buildLinkedText(content.body)
                    // Without this movement method, taps on the callback spans set by
                    // buildLinkedText would not reach their handlers.
                    titleText.movementMethod = LinkMovementMethod.getInstance()

                    if (!content.imageUrl.isNullOrBlank()) {
                        image.setVisible(true)
                        image.loadImage(content.imageUrl)
                    } else {
                        image.setVisible(false)
                    }

                    if (!content.buttonTitle.isNullOrBlank()) {
                        actionBtn.setVisible(true)
                        actionBtn.text = content.buttonTitle
                        // When buttonTitle is set but buttonUrl is blank, the button is shown but
                        // gets no click listener.
                        if (!content.buttonUrl.isNullOrBlank()) {
                            actionBtn.setOnClickListener {
                                navigationCallback.openUrlInApp(urlWrapManager.get().wrapUrl(content.buttonUrl) ?: "")
                            }
                        }
                    } else {
                        actionBtn.setVisible(false)
                    }

                }

                uiDecorator.applyFont(headerTv)
                uiDecorator.applyFont(subtitleTv)
                uiDecorator.applyFont(titleText)
                uiDecorator.applyButtonStyle(actionBtn)
                uiDecorator.applyCardStyle(card)
            }
        }
    }

    /**
     * Renders the text through markdownManager, then covers the range of each URLSpan with a
     * CallbackUrlSpan that routes the link to openUrl; for example, a span on characters 6 to 10
     * is replaced by one on 6 to 10.
     */
    private fun buildLinkedText(text: String): CharSequence {
        val parsed = markdownManager.render(text)
        val spannable = SpannableStringBuilder.valueOf(parsed)

        // getSpans returns an array built before the loop, so removing spans inside it does not
        // change what is iterated.
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            spannable.setSpan(
                CallbackUrlSpan(span.url) { url ->
                    openUrl(url)
                },
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Removing the original keeps the URLSpan's own click handling from also running on
            // the same range.
            spannable.removeSpan(span)
        }

        return spannable
    }

    /**
     * Returns true only when the URL is http or https and Patterns.WEB_URL finds a match somewhere
     * in it; find accepts a partial match, unlike matches.
     */
    private fun openUrl(url: String): Boolean {
        return if (URLUtil.isNetworkUrl(url)) {
            if (Patterns.WEB_URL.matcher(url).find()) {
                navigationCallback.openUrlInApp(urlWrapManager.get().wrapUrl(url) ?: "")
                true
            } else false
        } else false
    }

}
