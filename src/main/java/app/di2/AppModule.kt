/*
 * Builds the process-wide objects for the singleton component: the Markwon renderer, Gson, the
 * event bus, phone number utilities, the API client, shared preferences, and the resource and
 * UI-settings helpers. ContextResources, built from a localized and themed context, feeds
 * DataStore, TabTrackingManager, UiSettingsProvider, CredentialUtils, LayoutFetcher and
 * UiDecorator. UiSettingsProvider in turn is the source of both TemplatedUiSettings and
 * UIProperties. Providers marked Singleton run once, on first request, so the init calls for the
 * API client and the strings manager happen a single time.
 */
package app.di2

import analytics.DataStore
import analytics.TabTrackingManager
import analytics.UiSettingsProvider
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.appcompat.view.ContextThemeWrapper
import app.api.PepperClient
import ui.UiDecorator
import app.di.provider.LayoutsCache
import org.greenrobot.eventbus.EventBus
import app.network.ApiClient as GsonProvider
import app.holder2.TemplatedUiSettings
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.layout.LayoutFetcher
import app.localization.LocalizableStringsManager
import app.localization.LocalizedContextWrapper
import app.localization.LocalizedResources
import io.noties.markwon.core.MarkwonTheme
import app.pepper.helper.PepperSdkHelper as SdkHelper
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import app.util.CacheUtils
import app.util2.CredentialUtils
import app.util2.OrderUtils
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.view.UIProperties
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import pepper.results.PepperResults
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    @Singleton
    fun provideConfiguration(@ApplicationContext context: Context): Markwon {
        // The injected Markwon is built once against the application context and carries the
        // heading change made by ConfigurerCallback.
        return Markwon.builder(context)
            .usePlugin(ConfigurerCallback())
            .build()
    }

    @Provides
    @Singleton
    fun provideNotificationsManager(@ApplicationContext context: Context, resourceManager: ContextResources): DataStore {
        return DataStore(context, resourceManager)
    }

    @Provides
    @Singleton
    fun provideBaseService(
        @ApplicationContext context: Context,
        resourceManager: ContextResources,
        storageHelper: PepperStorageHelper,
        notificationsManager: DataStore,
        bus: EventBus,
        orderUtils: OrderUtils,
        configDataManager: ConfigDataManager,
        sdkHelper: SdkHelper
    ): TabTrackingManager {
        return TabTrackingManager(context, resourceManager, storageHelper, notificationsManager, bus, orderUtils, configDataManager, sdkHelper)
    }

    @Provides
    @Singleton
    fun provideUiSettingsProvider(@ApplicationContext context: Context, gson : Gson, resourceManager: ContextResources): UiSettingsProvider {
        return UiSettingsProvider(context, gson, resourceManager)
    }

    @Provides
    @Singleton
    fun provideConfigHelper(resources : ContextResources, phoneNumberUtil: PhoneNumberUtil, configDataManager: ConfigDataManager): CredentialUtils {
        return CredentialUtils(resources, phoneNumberUtil, configDataManager)
    }

    @Provides
    @Singleton
    fun provideEventBus(): EventBus {
        // The binding is declared as EventBus, so consumers such as TabTrackingManager and
        // LayoutFetcher receive this PepperResults instance without knowing its subtype.
        return PepperResults()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // The instance comes from ApiClient.getGson() rather than a new Gson(), so injected
        // consumers such as UiSettingsProvider get whatever configuration that method applies.
        return GsonProvider.getGson()

    }

    @Provides
    @Singleton
    fun provideUiRenderer(
        resourceManager: ContextResources,
        templatedUiSettings: TemplatedUiSettings,
        pepperSdkHelper: SdkHelper,
        layoutsCache: LayoutsCache,
        eventBus: EventBus,
        storageHelper: PepperStorageHelper
    ): LayoutFetcher {
        return LayoutFetcher(resourceManager, templatedUiSettings, pepperSdkHelper, layoutsCache, eventBus, storageHelper)
    }

    @Provides
    @Singleton
    fun provideApiCache(@ApplicationContext context: Context): PepperClient {
        // The cache directory and its computed size are worked out before the client is set up,
        // because initialise needs both values along with the cache name string.
        val cacheDir = CacheUtils.getCacheSubdir(context, "api-sdk-cache")
        val cacheSize: Long = CacheUtils.computeCacheSize(cacheDir)
        PepperClient.initialise(context.getString(R.string.api_sdk_cache_name), cacheDir, cacheSize)

        // getInstance() is called only after initialise(), so the returned client already has its
        // cache name, directory and size.
        return PepperClient.getInstance()
    }

    /**
     * The manager is one object for the process; its storage is set up here, before the
     * application's first reset() and before any string is looked up through it.
     */
    @Provides
    @Singleton
    fun provideLocalizableStringsManager(
        @ApplicationContext context: Context,
        sdkHelper: SdkHelper,
        configDataManager: ConfigDataManager
    ): LocalizableStringsManager {
        LocalizableStringsManager.init(context, sdkHelper, configDataManager)
        return LocalizableStringsManager
    }

    @Provides
    @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil {
        return PhoneNumberUtil.getInstance()
    }

    /** The plain Context the bill's use case takes: the application's. */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideResources(@ApplicationContext context: Context): Resources {
        // Injected Resources are the LocalizedResources wrapper around the application's
        // resources, not the raw Resources object.
        return LocalizedResources(context.resources)
    }

    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name is the package name plus "_preferences", opened in private mode; for
        // example, a package com.example.app gives com.example.app_preferences.
        return context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
    }

    class ConfigurerCallback : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            // A heading break height of zero stops Markwon from drawing the divider line under
            // headings.
            builder.headingBreakHeight(0)
        }
    }

    @Provides
    @Singleton
    fun provideTemplatedUiSettings(uiSettingsProvider: UiSettingsProvider): TemplatedUiSettings {
        // TemplatedUiSettings and UIProperties are both read from the single UiSettingsProvider
        // instance, so they come from the same provider object.
        return uiSettingsProvider.uiSettingsProvider
    }

    @Provides
    @Singleton
    fun provideTemplateHelper(templatedUiSettings: TemplatedUiSettings, resourceManager: ContextResources): UiDecorator {
        return UiDecorator(templatedUiSettings, resourceManager)
    }

    @Provides
    @Singleton
    fun provideUiProperties(uiSettingsProvider: UiSettingsProvider): UIProperties {
        return uiSettingsProvider.defaultUiProperties
    }

    @Provides
    @Singleton
    fun provideResourceManager(@ApplicationContext context: Context): ContextResources {
        // The application context is first wrapped by LocalizedContextWrapper and then themed with
        // the app's manifest theme, so resources looked up through ContextResources pass through
        // both wrappers.
        return ContextResources(
            ContextThemeWrapper(
                LocalizedContextWrapper(context), context.applicationInfo.theme
            )
        )
    }
}
