/*
 * Adapts BaseActivity's hooks to abstract members that a welcome screen fills in, and sets up Hilt
 * injection for it. Each override forwards to one abstract member: the view model, layout, title,
 * binding inflater and view setup. A context-available listener registered at construction injects
 * the activity once, through a component that ActivityComponentManager creates lazily. onCreate
 * and onDestroy manage the SavedStateHandleHolder around the base lifecycle.
 */
package app.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.BaseView
import app.injection.activity.FragmentNavigationManager
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The welcome screen's base: [BaseActivity] under the names the welcome screen uses, and its Hilt base,
 * which injects the activity through its generated injector once a context is available (in super.onCreate).
 */
abstract class WelcomeActivityBase<V : BaseView, P : BasePresenter<V>, VB : ViewBinding> :
    BaseActivity<V, P, VB>(), GeneratedComponentManagerHolder {

    abstract val activity: V

    abstract val layoutResId: Int

    abstract val tag: String

    abstract val inflater: (LayoutInflater) -> ViewBinding

    abstract fun setupViews()

    override val bindingInflater: ((LayoutInflater) -> ViewBinding)? get() = inflater

    override fun getViewModel(): V = activity

    override fun getScreenTitle(): String = tag

    override fun getLayoutResource(): Int = layoutResId

    override fun initViews() = setupViews()

    val navigationManager: FragmentNavigationManager get() = fragmentNavigationManager

    /**
     * Renamed for the JVM so that its getter does not clash with the getBinding() it calls.
     */
    @get:JvmName("viewBinding")
    val binding: VB get() = getBinding()

    /** Gives the screen's views the tenant's look. */
    inner class ViewDelegate {
        fun bindView(view: View) = uiDecorator.decorateContainer(view)
        fun bindAppBar(appBar: View) = uiDecorator.styleToolbar(appBar)
        fun bindTitle(title: TextView) = uiDecorator.styleTitle(title)
    }

    /**
     * Each call reads uiDecorator when it is made, not when this delegate is created.
     */
    val viewDelegate = ViewDelegate()

    /** The welcome screen's entrance: the onboarding card. */
    open fun showOnboarding() = navigationCallback.showOnboarding()

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener { inject() }
    }

    private fun inject() {
        if (!injected) {
            // Set before the injector runs, so a later listener call returns without injecting
            // again. The cast below throws ClassCastException unless the instance is a
            // WelcomeActivity.
            injected = true
            (generatedComponent() as WelcomeActivity_GeneratedInjector).injectWelcomeActivity(this as WelcomeActivity)
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so that Hilt can create its view models, with super's factory
     * handling the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so injection has already happened; a holder that reports
        // itself invalid is given the default view model creation extras.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe, because the holder is set only once onCreate has run.
        savedStateHandleHolder?.clear()
    }
}
