package base

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.BaseView
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dialog.CustomDialog
import dialog.DialogType
import ui.UiDecorator
import javax.inject.Inject

/**
 * MVP base of the boot screen, and its Hilt base: the activity is injected through its generated injector
 * once a context is available (in super.onCreate), then the binding is inflated and set, the view attached to
 * the presenter and [setupViews] called.
 */
abstract class BaseActivity<V : BaseView, P : BasePresenter<V>, VB : ViewBinding> :
    AppCompatActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var uiDecorator: UiDecorator

    abstract val self: V

    abstract val screenName: String

    abstract val bindingInflater: (LayoutInflater) -> ViewBinding

    abstract val layoutId: Int

    abstract fun setupViews()

    val basePresenter: P get() = presenter

    private var viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = viewBinding as VB

    /** Styles the screen's buttons and texts with the tenant's look. */
    val buttonStyler = object {
        fun setPrimary(button: Button) = uiDecorator.stylePrimaryButton(button)
        fun setSecondary(button: Button) = uiDecorator.styleSecondaryButton(button)
        fun setText(text: TextView) = uiDecorator.styleText(text)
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
            (generatedComponent() as BootActivity_GeneratedInjector).injectBootActivity(this as BootActivity)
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
        viewBinding = bindingInflater(layoutInflater).also { setContentView(it.root) }
        AnalyticsManager.onScreenViewed(screenName)
        presenter.attachView(self)
        setupViews()
    }

    override fun onDestroy() {
        presenter.attachView(null)
        presenter.clear()
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    fun showError(message: String) {
        showDialog(CustomDialog.newInstance(DialogType.DIALOG_ERROR, message))
    }

    fun showDialog(dialog: DialogFragment) {
        SystemUiHelper.showDialogSafely(dialog, supportFragmentManager)
    }
}
