/*
 * Joins the MVP base with the Hilt wiring of a fragment. Whichever onAttach overload runs, the
 * component context is built once from the first host context. Injection then runs once through
 * the lazily built component manager, and getContext and the cloned inflater hand out that
 * wrapper. The MVP hooks read the three abstract properties, and a ScrollLoadingHelper keeps the
 * page's content, progress and text views once they are set.
 */
package markdown

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.BaseView
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * The Hilt base of [MarkdownFragment] (what Hilt's processor generates for it: the wrapped context and the
 * injection through [MarkdownFragmentInjector]), over the MVP base under the names the page gives its parts:
 * the view ([fragmentHost]), the toolbar [title] and the tracked screen name ([fragmentTag]).
 */
abstract class BaseFragment<V : BaseView, T : BasePresenter<V>, VB : ViewBinding> :
    app.base.BaseFragment<V, T, VB>(), GeneratedComponentManagerHolder {

    abstract val fragmentHost: V
    abstract val title: String?
    abstract val fragmentTag: String

    override fun getMvpView(): V = fragmentHost
    override fun getActivityTitle(): String? = title
    override fun getScreenName(): String = fragmentTag

    /**
     * There is one helper per fragment, and each of its getters stays null until the matching
     * setter runs.
     */
    private val scrollLoading = ScrollLoadingHelper()

    /** The page's scrolling content, its progress bar and its text. */
    fun scrollLoadingHelper(): ScrollLoadingHelper = scrollLoading

    class ScrollLoadingHelper {
        var contentView: View? = null
            private set
        var progressBar: ProgressBar? = null
            private set
        var textView: TextView? = null
            private set

        fun setContentView(view: View) { contentView = view }
        fun setProgressBar(view: ProgressBar) { progressBar = view }
        fun setTextView(view: TextView) { textView = view }
    }

    private var componentContext: ContextWrapper? = null
    private var contextFixDisabled = false
    private var injected = false
    /**
     * Kotlin's lazy is synchronized by default, so only one manager is built even if two threads
     * ask at once.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // This check passes on the first attach, when no wrapper exists yet, or when the kept
        // wrapper's activity is this same activity. A fragment kept across a new activity throws
        // here.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        // Only the first call sets the wrapper and the flag, and later attaches keep them.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Before attach, this returns null rather than wrap a null context. With the fix disabled,
        // it returns the wrapper kept from the first attach.
        if (super.getContext() == null && !contextFixDisabled) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the clone get the component-aware wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private fun inject() {
        if (!injected) {
            // The flag is set before injecting, so the other onAttach overload does not inject a
            // second time.
            injected = true
            (generatedComponent() as MarkdownFragmentInjector).inject(this as MarkdownFragment)
        }
    }

    /**
     * The framework's default factory is the fallback for view models that Hilt's factory does not
     * handle.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
