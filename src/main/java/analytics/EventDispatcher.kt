package analytics

import javax.inject.Inject
import javax.inject.Singleton

import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import io.noties.markwon.Markwon
import io.reactivex.Single

/**
 * The app's markdown pages: fetches a page's text (terms, privacy, FAQ, opening times ship as raw
 * resources named markdown_<page>) and renders markdown text to styled text with Markwon.
 */
@Singleton
class EventDispatcher @Inject constructor(
    settings: ConfigDataManager,
    private val cache: ContextResources,
    private val dispatcher: Markwon
) {

    enum class MarkdownType(val resourceName: String?) {
        NONE(null),
        ASSET_TERMS("markdown_terms"),
        ASSET_PRIVACY("markdown_privacy"),
        ASSET_FAQ("markdown_faq"),
        OPENING_TIMES("markdown_opening_times")
    }

    /** The page's markdown text; fails when the type has no page. */
    fun fetchMarkdown(type: MarkdownType): Single<String> = Single.fromCallable {
        val context = cache.context
        val id = type.resourceName?.let { context.resources.getIdentifier(it, "raw", context.packageName) } ?: 0
        if (id == 0) throw IllegalArgumentException("No markdown page for $type")
        context.resources.openRawResource(id).bufferedReader().use { it.readText() }
    }

    fun parseMarkdown(text: String): CharSequence = dispatcher.toMarkdown(text)

    fun render(text: String): CharSequence = parseMarkdown(text)
}
