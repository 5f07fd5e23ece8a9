/*
 * Subclasses fill in self, screenName, layoutId and setupViews, and the overrides pass these up as
 * app.base.BaseActivity's getViewModel, getScreenTitle, getLayoutResource and initViews, while
 * basePresenter, binding, buttonStyler and showError re-expose inherited members. Injection runs
 * in a fixed order: the init block registers a context listener, and its first callback casts the
 * activity component to the boot screen's injector. onCreate then picks up the
 * SavedStateHandleHolder, which onDestroy clears.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.BaseView
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The boot screen's base: [app.base.BaseActivity] under the names the boot screen uses, and its Hilt base,
 * which injects the activity through its generated injector once a context is available (in super.onCreate).
 */
abstract class BaseActivity<V : BaseView, P : BasePresenter<V>, VB : ViewBinding> :
    app.base.BaseActivity<V, P, VB>(), GeneratedComponentManagerHolder {

    abstract val self: V

    abstract val screenName: String

    abstract val layoutId: Int

    abstract fun setupViews()

    override fun getViewModel(): V = self

    override fun getScreenTitle(): String = screenName

    override fun getLayoutResource(): Int = layoutId

    override fun initViews() = setupViews()

    val basePresenter: P get() = presenter

    @get:JvmName("viewBinding")
    val binding: VB get() = getBinding()

    /** Styles the screen's buttons and texts with the tenant's look. */
    inner class ButtonStyler {
        fun setPrimary(button: Button) = uiDecorator.stylePrimaryButton(button)
        fun setSecondary(button: Button) = uiDecorator.styleSecondaryButton(button)
        fun setText(text: TextView) = uiDecorator.styleText(text)
    }

    /**
     * As an inner class, the styler reads this activity's uiDecorator on every call, so it follows
     * whatever decorator the activity holds at that moment.
     */
    val buttonStyler = ButtonStyler()

    fun showError(message: String) = showMessage(message)

    override fun onBackStackChanged() {}

    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Guards inject, so that a second context-available callback does not inject the activity
     * twice.
     */
    private var injected = false
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener { inject() }
    }

    private fun inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing. The cast to
            // BootActivity means that any other subclass throws ClassCastException here.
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
        // Read after super.onCreate, once the context listener has created the component. An
        // invalid holder is handed this activity's creation extras before it is kept.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when onCreate never got as far as assigning the holder, in which case there is
        // nothing to clear.
        savedStateHandleHolder?.clear()
    }
}
