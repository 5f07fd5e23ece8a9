/*
 * Checks whether Google Wallet can be used and saves a pass to it from a token loaded through the
 * SDK helper. addToWallet returns a Completable whose emitter is stored in pendingEmitter before
 * the save flow is launched with REQUEST_CODE. The outcome arrives later as an ActivityResult
 * event on the EventBus, and onActivityResultEvent turns it into completion or an error on that
 * emitter. Bus registration follows the activity lifecycle: it registers on create, and on destroy
 * it unregisters and drops the pending emitter. Only one request is tracked, so each new
 * addToWallet replaces the previous emitter.
 */
package app.presenter

import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.fragment.app.FragmentActivity
import pepper.results.PepperResults.ActivityResult
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.pepper.helper.PepperSdkHelper
import tasks.toSingle
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.error.PepperError
import com.elnono.tenants.tenantname.R
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.Reference
import java.lang.ref.SoftReference
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GoogleWalletManager @Inject constructor(
    private val activity: FragmentActivity,
    private val configDataManager: ConfigDataManager,
    private val eventBus: EventBus,
    private val sdkHelper: PepperSdkHelper,
    private val resourceManager: ContextResources,
    private val storageHelper: PepperStorageHelper,
) {
    /**
     * Created from the injected activity, which also launches the save flow and receives its
     * result.
     */
    private val googleClient: PayClient = Pay.getClient(activity)
    /**
     * Emitter of the request awaiting an activity result, or null when none is pending.
     */
    private var pendingEmitter: Reference<CompletableEmitter>? = null

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Start listening for activity results
            override fun onCreate(owner: LifecycleOwner) {
                eventBus.register(this@GoogleWalletManager)
            }

            // Stop listening, detach and drop any pending request
            override fun onDestroy(owner: LifecycleOwner) {
                eventBus.unregister(this@GoogleWalletManager)
                activity.lifecycle.removeObserver(this)
                clearPendingEmitter()
            }
        })
    }

    fun isGoogleWalletEnabled(): Boolean {
        return configDataManager.isGoogleWalletEnabled
    }

    /**
     * Emits true only when configuration enables the wallet and the availability status equals 0;
     * an error from the availability call becomes false instead of failing the Single.
     */
    fun isWalletAvailable(): Single<Boolean> {
        return if (isGoogleWalletEnabled()) {
            googleClient.getPayApiAvailabilityStatus(3)
                .toSingle(activity)
                .map { status -> status == 0 }
                .onErrorReturn { false }
        } else {
            Single.just(false)
        }
    }

    /**
     * Fails at once with PepperError when there is no stored user id; otherwise loads a token and
     * completes only when a matching activity result arrives.
     */
    fun addToWallet(): Completable {
        val userId = storageHelper.userId ?: return Completable.error(
            PepperError("No user session found")
        )
        return sdkHelper.loadGoogleWalletToken(userId, null)
            .flatMapCompletable { token ->
                Completable.create { emitter ->
                    this@GoogleWalletManager.pendingEmitter = SoftReference(emitter)
                    googleClient.savePassesJwt(token, activity, REQUEST_CODE)
                    // Disposing the subscriber clears the stored emitter, so a later result finds
                    // nothing to signal.
                    emitter.setCancellable {
                        clearPendingEmitter()
                    }
                }
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
    }

    /**
     * Clears the reference and then nulls the field; with nothing pending it does nothing.
     */
    fun clearPendingEmitter() {
        pendingEmitter?.clear()
        pendingEmitter = null
    }

    @Subscribe
    fun onActivityResultEvent(event: ActivityResult) {
        // Results carrying other request codes are ignored, leaving them to their own handlers.
        if (event.requestCode != REQUEST_CODE) return
        when (event.resultCode) {
            Activity.RESULT_OK -> {
                // When no emitter is stored or its referent is gone, the result is dropped without
                // effect.
                pendingEmitter?.get()?.onComplete()
            }
            // Error reported by the wallet API
            2 -> {
                // A missing or blank message falls back to error_generic; for example "  " yields
                // the generic text.
                val errorMessage = event.data?.getStringExtra("extra_api_error_message")
                pendingEmitter?.get()?.onError(
                    PepperError(
                        errorMessage?.takeIf { it.isNotBlank() } ?: resourceManager.getString(R.string.error_generic)
                    )
                )
            }
            Activity.RESULT_CANCELED -> {
                // Cancellation is reported as CancellationException rather than PepperError, so
                // callers can tell it apart from failures.
                pendingEmitter?.get()?.onError(CancellationException())
            }
            else -> {
                pendingEmitter?.get()?.onError(PepperError(resourceManager.getString(R.string.error_generic)))
            }
        }
    }

    companion object {
        const val TAG = "GoogleWalletManager"
        /**
         * Used both when launching savePassesJwt and when filtering results in
         * onActivityResultEvent.
         */
        const val REQUEST_CODE = 801
    }
}
