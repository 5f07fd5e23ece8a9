/*
 * Checks with the SDK helper whether a check-in is active each time the app process comes to the
 * foreground, but only while the user is logged in. register must be called once to attach the
 * observer.
 */
package analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.elnono.base.data.source.PepperStorageHelper
import app.pepper.helper.PepperSdkHelper as SdkHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifecycleSessionHelper @Inject constructor(
    private val sdkHelper: SdkHelper,
    private val storageHelper: PepperStorageHelper,
) {

    private var subscription: Disposable? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            subscribeToSdk()
        }
    }

    fun register() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    private fun subscribeToSdk() {
        if (!storageHelper.isLoggedIn)
            return

        // Any earlier request is disposed first, so at most one check-in request is alive even if
        // starts come quickly.
        subscription?.dispose()

        // doFinally resets the field when the request ends, so the next start will not dispose a
        // request that has already finished.
        subscription = sdkHelper.hasActiveCheckin(null).doFinally { subscription = null }.subscribe({

        }, {

        })
    }
}
