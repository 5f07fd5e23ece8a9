/*
 * Logs the user out by sending an updateCardPayment call to the SDK with the current device id. It
 * then clears local state and may restart the app. It also clears the session when an auth failure
 * is posted through EventBus. All dependencies are Lazy, so each is created only when a path first
 * uses it. The isLoggedIn checks make repeated logouts and clears return early without doing work.
 */
package analytics

import android.content.Context
import androidx.core.os.bundleOf
import app.api.PepperClient as ApiClient
import app.inject.factory.ConfigDataManager
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper as SdkHelper
import app.rx.errors.SystemUtils
import pepper.results.PepperResults
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.AvatarManager
import org.greenrobot.eventbus.Subscribe
import dagger.Lazy
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Completable
import javax.inject.Inject
import menu.Outcome

@ActivityScoped
class LogoutManager @Inject constructor(
    val favouriteLocationsManager: Lazy<UserLocationManager>,
    val avatarManager: Lazy<AvatarManager>,
    val storageHelper: Lazy<PepperStorageHelper>,
    @ActivityContext val context: Context,
    val notificationsManager: Lazy<DataStore>,
    val sdkHelper: Lazy<SdkHelper>,
    val deviceIDManager: Lazy<DeviceIdManager>,
    val loadingManager: Lazy<ProgressDialogHelper>,
    val configDataManager: Lazy<ConfigDataManager>
) {

    fun logout(
        restartApp: Boolean = true,
        clearSessionOnError: Boolean = true,
        showLoading: Boolean
    ): Completable {
        // When nobody is logged in, the call completes at once without contacting the SDK.
        if (!storageHelper.get().isLoggedIn)
            return Completable.complete()

        // An empty Optional becomes a null deviceId, and the SDK call still goes ahead.
        return deviceIDManager.get().getDeviceId().flatMapCompletable {
            sdkHelper.get().updateCardPayment(
                isDeviceIdEnabled = configDataManager.get().isDeviceIdEnabled(),
                deviceId = it.valueOrNull(),
                loadingDialog = if (showLoading) {
                    // The SDK helper receives the dialog only when showLoading is true, otherwise
                    // null.
                    loadingManager.get().createDialogWithTitles(R.string.loggingOut)
                } else {
                    null
                }
            )
        }.doOnComplete {
            // The local session is cleared only after the remote call succeeds.
            clearSession(restartApp)
        }.doOnError {
            LoggingManager.logError("Failed to logout", it)
            // Either way the error still reaches the subscriber. When clearSessionOnError is
            // false, the user also stays logged in locally.
            if (clearSessionOnError) {
                clearSession(restartApp)
            }
        }
    }

    /**
     * The guard makes this idempotent: once isLoggedIn is false, later calls from logout or auth
     * errors return at once.
     */
    fun clearSession(restartApp: Boolean = true, reason: Outcome? = null) {
        if (!storageHelper.get().isLoggedIn)
            return

        ApiClient.removeCache(null)
        notificationsManager.get().clear()
        avatarManager.get().finishAvatarUpdate()

        // The flag is turned off only after caches, notifications and avatar state are cleared.
        storageHelper.get().isLoggedIn = false

        if (restartApp)
            // The reason goes into the launch bundle under "restart_reason" and is null when none
            // is given.
            SystemUtils.launchApp(context, bundleOf("restart_reason" to reason))
    }

    /**
     * Runs only while this instance is registered with EventBus. Because the defaults apply, it
     * always restarts the app. A failure with a null message gives a null reason.
     */
    @Subscribe
    fun onAuthError(error: PepperResults.Failure) {
        clearSession(reason = error.message?.let { Outcome.Failure(it) })
    }
}
