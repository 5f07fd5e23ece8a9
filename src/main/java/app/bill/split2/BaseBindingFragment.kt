/*
 * Ties an MVP presenter and a view binding to a bottom sheet's lifecycle and injects the sheet
 * itself. On attach the context is wrapped and the instance is injected once as a
 * BillSplitCustomFragment. onCreateView fills the binding, onViewCreated attaches the presenter
 * and calls setupView, and onDestroyView ends subscriptions, detaches the presenter and drops the
 * binding. The presenter is cleared only in onDestroy, so it outlives a recreated view.
 */
package app.bill.split2

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.BaseView
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ui.UiDecorator

/**
 * The custom-amount split's base: a bottom sheet whose presenter holds it while it is attached,
 * whose view comes from [getBindingInflater], and whose subscriptions end with its view; and its
 * Hilt base, which injects the sheet through its generated injector when it is attached.
 */
abstract class BaseBindingFragment<V : BaseView, P : BasePresenter<V>, VB : ViewBinding> :
    BottomSheetDialogFragment(), GeneratedComponentManagerHolder {

    /**
     * Filled by injection in onAttach, so it is usable from onCreateView on; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var uiDecorator: UiDecorator

    @Inject
    lateinit var configDataManager: ConfigDataManager

    @Inject
    lateinit var resourceManager: ContextResources

    /**
     * The view handed to the presenter in onViewCreated.
     */
    abstract fun getFragment(): V

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun getFragmentTag(): String

    abstract fun setupView()

    private var viewBinding: VB? = null
    /**
     * Cleared, not disposed, in onDestroyView, so the same container accepts new subscriptions
     * when the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Non-null only between onCreateView and onDestroyView; elsewhere it throws, naming the
     * subclass's tag.
     */
    val binding: VB get() = viewBinding ?: throw IllegalStateException("${getFragmentTag()} has no view")

    fun presenter(): P = presenter

    fun configManager(): ConfigDataManager = configDataManager

    fun stringProvider(): ContextResources = resourceManager

    /**
     * Each call builds a new styler, which reads uiDecorator only when its methods run.
     */
    fun viewStyler(): ViewStyler = ViewStyler()

    fun autoDispose(disposable: Disposable) {
        viewDisposables.add(disposable)
    }

    /**
     * Does not register the subscription: pass the result to autoDispose to end it with the view.
     */
    fun <T : Any> subscribeOnMainNext(source: Observable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribeObservableOnMainNext(onNext)

    /** Gives the sheet's views the tenant's look. */
    inner class ViewStyler {
        fun bindCurrencyText(view: TextView) = uiDecorator.styleTitle(view)
        fun bindText(view: TextView) = uiDecorator.styleText(view)
        fun bindLayout(view: TextInputLayout) = uiDecorator.bindLayout(view)
        fun bindInput(view: TextView) = uiDecorator.bindInput(view)
        fun bindButton(view: TextView) = uiDecorator.styleButton(view)
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root itself; the
     * container only supplies layout parameters.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBindingInflater()(inflater, container, false).also { viewBinding = it }.root

    /**
     * The presenter gets its view before setupView runs, so the setup can already call into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(getFragment())
        setupView()
    }

    /**
     * Subscriptions end first so no emission reaches a view being torn down; then the presenter
     * lets go of the view, and the binding is released before the superclass runs.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        presenter.attachView(null)
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.clear()
        super.onDestroy()
    }

    /**
     * Kotlin's lazy is synchronized by default, so one manager is built however many threads ask.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: ContextWrapper? = null
    private var getContextFixDisabled = false
    private var injected = false

    /**
     * The flag keeps a reattach from replacing the first injected objects; the cast requires the
     * sheet to be a BillSplitCustomFragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!injected) {
            injected = true
            (generatedComponent() as BillSplitCustomFragment_GeneratedInjector)
                .injectBillSplitCustomFragment(this as BillSplitCustomFragment)
        }
    }

    /**
     * Reads super.getContext() so it does not recurse through the overridden getContext.
     */
    private fun initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * While detached this returns null, unless the fix is disabled; then the wrapper from the
     * first attach is still returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !getContextFixDisabled) return null
        initContext()
        return componentContext
    }

    /**
     * Views inflated through the clone get a context that leads back to this sheet and its
     * component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * View models with Hilt bindings come from Hilt's factory; the rest fall back to the default
     * one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
