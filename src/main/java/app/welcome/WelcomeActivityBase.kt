package app.welcome

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.BaseView
import app.injection.activity.FragmentNavigationManager
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ui.UiDecorator
import javax.inject.Inject

/**
 * MVP base of the welcome screen, and its Hilt base: the activity is injected through its generated
 * injector once a context is available (in super.onCreate), then the binding is inflated and set, the view
 * attached to the presenter and [setupViews] called.
 */
abstract class WelcomeActivityBase<V : BaseView, P : BasePresenter<V>, VB : ViewBinding> :
    AppCompatActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var navigationManager: FragmentNavigationManager

    @Inject
    lateinit var uiDecorator: UiDecorator

    abstract val activity: V

    abstract val layoutResId: Int

    abstract val tag: String

    abstract val inflater: (LayoutInflater) -> ViewBinding

    abstract fun setupViews()

    private var viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = viewBinding as VB

    /** Gives the screen's views the tenant's look. */
    val viewDelegate = object {
        fun bindView(view: View) = uiDecorator.decorateContainer(view)
        fun bindAppBar(appBar: View) = uiDecorator.styleToolbar(appBar)
        fun bindTitle(title: TextView) = uiDecorator.styleTitle(title)
    }

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener { inject() }
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as WelcomeActivity_GeneratedInjector).injectWelcomeActivity(this as WelcomeActivity)
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        viewBinding = inflater(layoutInflater).also { setContentView(it.root) }
        AnalyticsManager.onScreenViewed(tag)
        presenter.attachView(activity)
        setupViews()
    }

    override fun onDestroy() {
        presenter.attachView(null)
        presenter.clear()
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /** The welcome screen's entrance: the onboarding card, once the account part's fragment is in the build. */
    open fun showOnboarding() {}
}
