/*
 * Drives the boot screen. Starting it fetches remote config, applies its analytics flag, then
 * loads the active layout on the main thread. From there it shows progress for a signed-in user,
 * navigates to main for a signed-out one, or reports a load result to the view. A version check
 * begins at construction. onDetach clears the cached client for a stored token, reloads localized
 * strings and then checks the app version, and an up-to-date result runs the whole boot chain
 * again. Each subscription is registered with addDisposable, and each error path prints the stack
 * trace and reports an unsuccessful load.
 */
package com.elnono.tenants.tenantname.features.startup.boot

import analytics.AnalyticsManager
import analytics.LogoutManager
import app.api.PepperClient
import app.disposable.subscribeCompletableIgnoreResult
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.layout.LayoutFetcher
import app.localization.LocalizableStringsManager
import app.versioning.VersioningProvider
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.PepperError
import android.os.Bundle
import app.injection.activity.Navigator
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BootPresenter @Inject constructor(
    private val layoutFetcher: LayoutFetcher,
    private val storageHelper: PepperStorageHelper,
    private val versioningProvider: VersioningProvider,
    private val resourceManager: ContextResources,
    private val logoutManager: Lazy<LogoutManager>,
    private val localizableStringsManager: LocalizableStringsManager,
    private val configDataManager: ConfigDataManager,
    private val navigator: Navigator
) : BootContract.Presenter() {

    init {
        // Begins the version check as soon as the presenter is built; the completion value is
        // discarded, and nothing from this subscription is routed to the view.
        addDisposable(versioningProvider.beginCheck()
                .subscribeCompletableIgnoreResult())
    }

    private fun applyConfig() {
        // Copies a flag from the fetched config into a global analytics setting, so it only has
        // meaning after fetchConfig has succeeded.
        AnalyticsManager.smartlookEnabled = configDataManager.isSmartlookEnabled()
    }

    override fun onDetach() {
        // The cache is removed by token, so this is only attempted when a session is stored.
        if (storageHelper.isLoggedIn) {
            PepperClient.removeCache(storageHelper.token)
        }
        // The version check runs only after the strings reload succeeds; a reload failure reports
        // an unsuccessful load and skips the check.
        val disposable = localizableStringsManager.reload().subscribe({ checkAppVersion() }, { error ->
            error.printStackTrace()
            showLoginResult(false, error)
        })
        addDisposable(disposable)
    }

    override fun start() {
        startBoot()
    }

    override fun load(extras: Bundle?) {
        proceed(storageHelper.isLoggedIn, extras)
    }

    // The navigator opens the main screen for a signed-in user and the welcome screen otherwise.
    override fun proceed(loggedIn: Boolean, extras: Bundle?) {
        navigator.openMain(extras)
    }

    override fun deleteLoyaltyAccount(url: String) {
        navigator.openUrl(url)
    }

    private fun startBoot() {
        loadConfig()
    }

    private fun loadConfig() {
        // Config comes first in the chain: applying it and fetching the layout both happen only
        // inside the success callback, in that order.
        val disposable = configDataManager.fetchConfig().subscribe(
            {
                applyConfig()
                fetchLayoutThenRoute()
            },
            { error ->
                error.printStackTrace()
                showLoginResult(false, error)
            }
        )
        addDisposable(disposable)
    }

    private fun fetchLayoutThenRoute() {
        // Results are switched to the main thread before routing; without this, the view callbacks
        // would run on whatever thread loadActiveLayout emits on.
        val disposable = layoutFetcher.loadActiveLayout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    if (success) {
                        routeToStartOrSetup()
                    } else {
                        // A false result is reported as success true with no error, unlike the
                        // error path below, which reports success false.
                        showLoginResult(true, null)
                    }
                },
                { error ->
                    error.printStackTrace()
                    showLoginResult(false, error)
                }
            )
        addDisposable(disposable)
    }

    private fun showLoginResult(success: Boolean, maybeError: Throwable?) {
        runOnView {
            onLoadComplete(success, maybeError)
        }
    }

    private fun routeToStartOrSetup() {
        // A signed-in user only sees progress here, while a signed-out user is sent to the main
        // screen.
        if (storageHelper.isLoggedIn) {
            runOnView {
                showProgress()
            }
        } else {
            runOnView { navigateToMain() }
        }
    }

    private fun checkAppVersion() {
        val disposable = versioningProvider.fetchVersionStatus()
            .subscribe({ result ->
                when (result) {
                    is VersioningProvider.VersioningResult.UpToDate -> {
                        // Restarts from config loading, so the config and layout are fetched again
                        // after the version check.
                        startBoot()
                    }
                    is VersioningProvider.VersioningResult.ForceUpdate -> {
                        runOnView {
                            // A forced update passes false to the dialog, an optional update
                            // passes true.
                            showUpdateDialog(false)
                        }
                    }
                    is VersioningProvider.VersioningResult.OptionalUpdate -> {
                        runOnView {
                            showUpdateDialog(true)
                        }
                    }
                    is VersioningProvider.VersioningResult.Failure -> {
                        // The reason is reused only when it is already a PepperError; any other
                        // reason, including null, is replaced by a PepperError built from the
                        // versionCheckError string.
                        showLoginResult(
                            false, result.reason as? PepperError ?: PepperError(
                                resourceManager.getString(
                                    R.string.versionCheckError
                                )
                            )
                        )
                    }
                }
            }, { error ->
                error.printStackTrace()
                showLoginResult(false, error)
            })
        addDisposable(disposable)
    }
}
