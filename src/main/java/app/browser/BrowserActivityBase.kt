/*
 * Injects the browser activity through its Hilt component and keeps the saved-state holder used by
 * Hilt's view models. The context-available listener registered at construction triggers injection
 * once, during super.onCreate. The lazily built ActivityComponentManager supplies both the
 * component and the holder. onCreate takes the holder only for a Hilt application, and onDestroy
 * clears it.
 */
package app.browser

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The in-app browser's Hilt base: shows the given layout and injects [BrowserActivity] through its generated
 * injector once a context is available (before onCreate).
 */
abstract class BrowserActivityBase(contentLayoutId: Int) : AppCompatActivity(contentLayoutId), GeneratedComponentManagerHolder {

    /**
     * Built on first use; it serves both generatedComponent and the saved-state holder.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false
    /**
     * Stays null unless the application is a Hilt component holder.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        // Registered in the constructor so it is in place before ComponentActivity dispatches the
        // context during onCreate.
        addOnContextAvailableListener { inject() }
    }

    /**
     * The flag stops repeat injection; the cast requires this activity to be a BrowserActivity.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as BrowserActivity_GeneratedInjector).injectBrowserActivity(this as BrowserActivity)
        }
    }

    /** As Android's own SDK declares it (Robolectric's android-all marks it nullable): the screen's views are there. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a Hilt application there is no holder to take, and onDestroy then has nothing to
        // clear.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
                // An invalid holder gets the default creation extras, so a SavedStateHandle can be
                // built for this activity's view models.
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the superclass has finished its own teardown.
        savedStateHandleHolder?.clear()
    }
}
