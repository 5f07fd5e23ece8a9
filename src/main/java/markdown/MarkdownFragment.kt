/*
 * Shows markdown text in a fragment, either from a string passed in the arguments or fetched by
 * type from the injected dispatcher. The companion factory stores "type" and "content" in the
 * arguments bundle. onViewReady wires up the loading views and starts one of two Rx pipelines.
 * Each pipeline parses off the main thread, delivers the text to the text view on the main thread,
 * toggles the progress bar around the work, and registers its subscription through addDisposable.
 */
package markdown

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.setVisible
import app.rx.errors.WidgetUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentMarkdownBinding
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

@AndroidEntryPoint
class MarkdownFragment : BaseFragment<PhysicalStampAwardContract.HomeView, PhysicalStampAwardContract.BasePresenter, FragmentMarkdownBinding>(),
	PhysicalStampAwardContract.HomeView {

	@Inject
	lateinit var markdownManager: EventDispatcher

	override val fragmentHost: MarkdownFragment
		get() = this

	/**
	 * Resolved once, on first access, from the arguments; NONE or any type not listed gives a null
	 * title.
	 */
	override val title by lazy {
		when (markdownType) {
			EventDispatcher.MarkdownType.ASSET_TERMS -> getString(R.string.title_terms)
			EventDispatcher.MarkdownType.ASSET_PRIVACY -> getString(R.string.title_privacy)
			EventDispatcher.MarkdownType.ASSET_FAQ -> getString(R.string.title_faq)
			EventDispatcher.MarkdownType.OPENING_TIMES -> getString(R.string.title_opening_times)
			else -> null
		}
	}

	/**
	 * Includes the type so fragments showing different markdown types get distinct tags.
	 */
	override val fragmentTag get() = "fragMarkdown:$markdownType"

	override fun onViewReady() {
		with(WidgetUtils) { binding!!.contentContainer.applyBottomInsets() }
		scrollLoadingHelper().setContentView(binding!!.contentLayout)
		scrollLoadingHelper().setProgressBar(binding!!.progressBar)
		scrollLoadingHelper().setTextView(binding!!.textView)
		// Without this movement method, links in the parsed text would not respond to taps.
		binding!!.textView.movementMethod = LinkMovementMethod.getInstance()
		// Inline content takes precedence; otherwise the markdown is fetched by type
		content?.let { loadContent(it) } ?: loadMarkdownContent()
	}

	private val content: String?
		get() = arguments?.getString("content")

	/**
	 * Re-read from the arguments on every access. From API 34 the typed getSerializable is used;
	 * older versions cast with as?. A missing or wrongly typed value falls back to NONE.
	 */
	private val markdownType: EventDispatcher.MarkdownType
		get() {
			arguments?.let {
				val markdownType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
					it.getSerializable("type", EventDispatcher.MarkdownType::class.java)
				else
					@Suppress("DEPRECATION")
					it.getSerializable("type") as? EventDispatcher.MarkdownType

				if (markdownType != null)
					return markdownType
			}
			return EventDispatcher.MarkdownType.NONE
		}

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMarkdownBinding =
		FragmentMarkdownBinding::inflate

	/**
	 * Because subscribeOn applies to the whole chain, both the fetch and the parse in map run on
	 * the io scheduler. On error the stack trace is only printed and the text view keeps its
	 * previous text.
	 */
	fun loadMarkdownContent() {
		markdownManager.fetchMarkdown(markdownType)
			.map {
				markdownManager.parseMarkdown(it)
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { setLoadingState(true) }
			.doFinally { setLoadingState(false) }
			.subscribe(
				{ md -> setMarkdownText(md) },
				{ err -> logError(err) }
			).let { disposable ->
				addDisposable(disposable)
			}
	}

	private fun loadContent(pContent: String) {
		// fromCallable defers parsing until subscription, so the parse runs on the io scheduler
		// rather than the caller's thread.
		Single.fromCallable(Callable{ markdownManager.parseMarkdown(pContent) })
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { setLoadingState(true) }
			.doFinally { setLoadingState(false) }
			.subscribe(
				{ md -> setMarkdownText(md) },
				{ err -> logError(err) }
			).let { disposable ->
				addDisposable(disposable)
			}
	}

	private fun logError(t: Throwable) {
		t.printStackTrace()
	}

	private fun setMarkdownText(text: CharSequence?) {
		binding!!.textView.text = text
	}

	private fun setLoadingState(isLoading: Boolean) {
		// Posting queues the visibility change on contentLayout's message queue instead of
		// applying it immediately on whichever thread calls this.
		binding!!.contentLayout.post{ binding!!.progressBar.setVisible(isLoading) }
	}

	companion object CompanionObj {

		/**
		 * Instantiates a new Markdown Fragment
		 *
		 * @param markdownType The type of markdown which the created fragment will
		 * render
		 * @param content      The content to display
		 * @return the created fragment instance
		 */
		@JvmStatic
		@JvmOverloads
		fun newInstanceWithContent(markdownType: EventDispatcher.MarkdownType?, content: String? = null): MarkdownFragment {
			// Capacity for the two keys. A null content is still stored, so the content getter
			// returns null and onViewReady takes the fetch-by-type path.
			val arguments = Bundle(2)
			arguments.putSerializable("type", markdownType)
			arguments.putString("content", content)
			val fragment = MarkdownFragment()
			fragment.arguments = arguments
			return fragment
		}

	}

}
