/*
 * Maps BaseFragment's hooks (title, screen name, MVP view, view ready) onto abstract methods a
 * subclass implements, and exposes the binding, presenter, decorator and host activity through
 * plain accessors. It also carries the Hilt fragment wiring: onAttach builds a context wrapper
 * tied to this fragment's component and then injects through
 * PaymentMethodDetailsFragment_GeneratedInjector, whose cast requires the instance to be a
 * PaymentMethodDetailsFragment. getContext and onGetLayoutInflater hand out that wrapper, so
 * anything built from them can reach the same component.
 */
package payment.methoddetails

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.BaseView
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ui.UiDecorator

/**
 * The saved payment method screen's base: [BaseFragment] under the names the screen uses, and its
 * Hilt base, which injects the fragment through its generated injector when it is attached.
 */
abstract class BaseMvpFragment<V : BaseView, P : BasePresenter<V>, VB : ViewBinding> :
    BaseFragment<V, P, VB>(), GeneratedComponentManagerHolder {

    abstract fun getTitle(): String

    abstract fun getFragmentTag(): String

    abstract fun asSelf(): V

    abstract fun initUI()

    override fun getActivityTitle(): String? = getTitle()

    override fun getScreenName(): String = getFragmentTag()

    override fun getMvpView(): V = asSelf()

    override fun onViewReady() = initUI()

    fun requireBinding(): VB = binding

    fun presenter(): P = presenter

    fun uiDecorator(): UiDecorator = uiDecorator

    /**
     * requireActivity throws when the fragment is not attached, and the cast throws unless the
     * host extends BaseActivity; a new Host is made on each call.
     */
    fun hostActivity(): Host = Host(requireActivity() as BaseActivity<*, *, *>)

    /** The hosting screen's dialogs and reload. */
    class Host(private val activity: BaseActivity<*, *, *>) {
        fun showMessageDialog(title: String?, message: String?) = activity.showTitledMessage(title, message)
        fun showDialog(dialog: DialogFragment) = activity.showDialog(dialog)
        fun reload() = activity.recreate()
    }

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: ContextWrapper? = null
    private var getContextFixDisabled = false
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        // onAttach runs again each time the fragment is re-attached; the flag keeps injection to
        // the first attach, so injected fields are not replaced.
        if (!injected) {
            injected = true
            @Suppress("UNCHECKED_CAST")
            (generatedComponent() as PaymentMethodDetailsFragment_GeneratedInjector)
                .injectPaymentMethodDetailsFragment(this as PaymentMethodDetailsFragment)
        }
    }

    private fun initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Once detached, super.getContext() is null and null is returned instead of the kept
        // wrapper, unless getContextFixDisabled is set, in which case the kept wrapper is
        // returned.
        if (super.getContext() == null && !getContextFixDisabled) return null
        initContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a wrapper context over this fragment, so Hilt views in the layout can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
