/*
 * Sets up the application process at startup. After Hilt injects the fields in super.onCreate, it
 * starts analytics, installs a global RxJava error handler and configures the API client's key,
 * base URL and cache. It then initializes Maps, registers the tracking and versioning managers,
 * and starts image loading. The Rx handler records undeliverable errors in Crashlytics and drops
 * them, ignores interrupted I/O, and passes any other error to the default uncaught exception
 * handler. sanitize turns the env string resource into the plain ASCII prefix of the API key.
 */
package com.elnono.tenants.tenantname

import analytics.AnalyticsManager
import analytics.AppLifecycleSessionHelper
import analytics.OrderTrackingManager
import analytics.StaticInstanceIdManager
import analytics.TabTrackingManager
import android.os.Build
import android.os.StrictMode
import dagger.hilt.android.HiltAndroidApp
import app.api.PepperClient
import app.di.BaseApplication
import javax.inject.Inject
import app.inject.factory.ConfigDataManager
import app.localization.LocalizableStringsManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.maps.MapsInitializer
import app.util2.ImageLoadingHelper
import app.versioning.VersioningProvider
import com.elnono.base.data.source.PepperStorageHelper
import com.uber.rxdogtag.RxDogTag
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.InterruptedIOException
import java.nio.charset.StandardCharsets

@HiltAndroidApp
class TenantApplication : BaseApplication() {
    @Inject lateinit var localizableStringsManager: LocalizableStringsManager

    @Inject lateinit var storageHelper: PepperStorageHelper

    @Inject lateinit var tabTrackingManager: TabTrackingManager

    @Inject lateinit var configDataManager: ConfigDataManager

    @Inject lateinit var checkInTrackingManager: AppLifecycleSessionHelper

    @Inject lateinit var oc2OrderTrackingManager: OrderTrackingManager

    @Inject lateinit var staticInstanceIdManager: StaticInstanceIdManager

    @Inject lateinit var versioningProvider: VersioningProvider

    fun enableStrictMode() {
        FirebaseCrashlytics
            .getInstance()
            .setCrashlyticsCollectionEnabled(true)

        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build(),
        )

        // The VM policy is set only on API 31 and above; older devices get the thread policy
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectActivityLeaks()
                    .detectLeakedClosableObjects()
                    .detectLeakedRegistrationObjects()
                    .detectFileUriExposure()
                    .penaltyLog()
                    .build(),
            )
        }
    }

    fun enableTracking() {
        FirebaseCrashlytics
            .getInstance()
            .setCrashlyticsCollectionEnabled(true)
    }

    override fun onCreate() {
        // Hilt fills the @Inject fields inside super.onCreate, so this call must come before any
        // of them is read, or a lateinit access throws.
        super.onCreate()
        AnalyticsManager.initialize(this)

        // Installed before any manager below starts Rx work, so errors raised during startup
        // already reach this handler.
        installRxErrorHandler()

        localizableStringsManager.reset()

        enableTracking()

        // Example: env "Zürich Dev" on SDK 33 gives "ZurichDev/4.13.032.108218 Android/33".
        PepperClient.setApiKey(sanitize(getString(R.string.env)) + "/4.13.032.108218 Android/" + Build.VERSION.SDK_INT)
        PepperClient.setBaseUrl(configDataManager.getBaseUrl())
        PepperClient.removeCache(storageHelper.token)

        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null)

        tabTrackingManager.loadActiveOrder()
        checkInTrackingManager.register()
        oc2OrderTrackingManager.register()

        staticInstanceIdManager.loadOrCreateId()

        versioningProvider.registerLifecycle()

        ImageLoadingHelper.initialize(this)
    }

    /**
     * Example: sanitize("Zürich-Dev 2") gives "ZurichDev2"; an uppercase Ü is not replaced, so it
     * is stripped instead.
     */
    companion object {
        // Replaces ü and é with their plain letters and strips everything but ASCII letters and digits
        fun sanitize(data: String) =
            StandardCharsets.UTF_8.decode(StandardCharsets.UTF_8.encode(data)).toString()
                .replace("ü".toRegex(), "u")
                .replace("é".toRegex(), "e")
                .replace("[^a-zA-Z0-9]+".toRegex(), "")
    }

    fun installRxErrorHandler() {
        RxDogTag.install()

        RxJavaPlugins.setErrorHandler { throwable ->
            when (throwable) {
                is UndeliverableException -> {
                    // An undeliverable error is one RxJava could not hand to a subscriber; its
                    // cause is recorded and printed, then the error is swallowed without crashing.
                    val cause = throwable.cause

                    if (cause != null) {
                        FirebaseCrashlytics.getInstance().recordException(cause)

                        cause.printStackTrace()
                    }

                    return@setErrorHandler
                }

                is InterruptedIOException -> return@setErrorHandler
            }

            // Anything else is forwarded to the default handler on the current thread; if none is
            // set, the error is dropped.
            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()

            currentHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }
}
