/*
 * Supplies the app's UI colour properties, read from a private preferences store when they were
 * saved earlier and otherwise built from app resources. The properties, and the settings object
 * built from them, are created lazily on first access, which is when storage is read. The settings
 * object saves each update as JSON straight away. A process lifecycle observer also saves its
 * current properties whenever the app goes to background, and this creates the settings object if
 * nothing used it before.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.holder2.TemplatedUiSettings
import app.inject.factory.ContextResources
import com.google.gson.Gson
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.view.UIProperties
import app.disposable.putJsonPreference

class UiSettingsProvider(
    context: Context,
    private val gson: Gson,
    private val resourceManager: ContextResources) {

    private val uiSettingsCache: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * First access reads preferences and may parse JSON. Later reads reuse the result.
     */
    private val defaultPropertiesLazy: Lazy<UIProperties> = lazy {
            readUiProperties()
    }

    /**
     * Depends on defaultUiProperties, so the cache is read once whichever getter runs first.
     */
    private val settingsLazy: Lazy<TemplatedUiSettings> = lazy {
            createProvider(defaultUiProperties)
    }

    val defaultUiProperties: UIProperties
        get() = defaultPropertiesLazy.value

    val uiSettingsProvider: TemplatedUiSettings
        get() = settingsLazy.value

    init {
        // The lifecycle library requires observers to be added on the main thread, so construct
        // this class there.
        ProcessLifecycleOwner.get()
                .lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onStop(owner: LifecycleOwner) {
                        persistProvider()
                    }
                })
    }

    // Cached properties if present, otherwise defaults built from the app resources.
    private fun readUiProperties(): UIProperties = with(uiSettingsCache) {
        with(gson) {
            // A missing key or a null string falls back to the resource defaults. A stored value
            // that parses to null throws NullPointerException instead of falling back.
            if (contains(PROPS_KEY))
                getString(PROPS_KEY, null)
                        ?.let {
                            fromJson(it, UIProperties::class.java)
                                    ?: throw NullPointerException("null cannot be cast to non-null type com.dorvono.peppersdk.model.view.UIProperties")
                        }
            else null
        }
    }
            ?: UIProperties(
                resourceManager.getColorHex(R.color.primary),
                resourceManager.getColorHex(R.color.primaryText),
                resourceManager.getColorHex(R.color.secondary),
                resourceManager.getColorHex(R.color.secondaryText),
                resourceManager.getColorHex(R.color.secondary),
                resourceManager.getColorHex(R.color.bannerText),
                resourceManager.getColorHex(R.color.price),
                resourceManager.getBoolean(R.bool.useDarkStatusBar))

    private fun createProvider(properties: UIProperties): TemplatedUiSettings =
            SavingUiSettings(properties)

    /**
     * Reading uiSettingsProvider here forces its creation if it has not been used yet.
     */
    private fun persistProvider() = with(uiSettingsCache.edit()) {
        putJsonPreference(gson, PROPS_KEY, uiSettingsProvider.uiProperties)
                .apply()
    }

    /**
     * apply() writes asynchronously, so the preferences show the new value at once but it reaches
     * disk later.
     */
    private fun persistUiProperties(properties: UIProperties) = with(uiSettingsCache.edit()) {
        putJsonPreference(gson, PROPS_KEY, properties)
                .apply()
    }

    private companion object {
        private const val PREFS_NAME = "ui_settings"
        private const val PROPS_KEY = "ui_props"
    }

    /**
     * Calls super first, so the in-memory properties change before they are saved.
     */
    private inner class SavingUiSettings(defaultUiProperties: UIProperties)
                    : TemplatedUiSettings(defaultUiProperties) {
        override fun update(uiProperties: UIProperties) {
            super.update(uiProperties)

            persistUiProperties(uiProperties)
        }
    }
}
