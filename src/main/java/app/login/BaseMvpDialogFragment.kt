/*
 * Both attach callbacks build one component-aware context wrapper and then inject once, so
 * whichever overload the framework calls first does the work. getContext and the layout inflater
 * then hand that wrapper, not the bare host context, to the screen and its views. The view-model
 * factory and component accessors go through one lazily made FragmentComponentManager.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.BasePresenter
import app.base.BaseView
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Hilt's base for [AddSecondaryCredentialFragment] (what Hilt's Gradle plugin would generate): wraps
 * the dialog's context and injects it through [AddSecondaryCredentialFragmentInjector] on its first
 * attach.
 */
abstract class BaseMvpDialogFragment<V : BaseView, T : BasePresenter<V>, VB : ViewBinding> :
    BaseDialogFragment<V, T, VB>(), GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept for the fragment's life; later attaches reuse it.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Read from the host context at that same first attach.
     */
    private var disableGetContextFix = false
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Guards inject so the two attach overloads together inject only once.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Passes on a first attach, or when the kept wrapper still belongs to this same activity;
        // a retained fragment moved to a new activity fails here.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Before any attach, and unless the flag read at attach turns this off, callers get null
        // rather than a wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the clone get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * The framework's own factory serves as the fallback inside Hilt's fragment factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): FragmentComponentManager = componentManager

    private fun inject() {
        if (!injected) {
            // Set before injecting so re-entry during injection cannot inject a second time.
            injected = true
            (generatedComponent() as AddSecondaryCredentialFragmentInjector).inject(this as AddSecondaryCredentialFragment)
        }
    }
}
