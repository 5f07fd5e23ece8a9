/*
 * Keeps the messaging token held by the backend in step with the device's current Firebase token.
 * fetchAndUpdateToken asks Firebase for the token and, when it differs from the stored one or
 * force is set, hands it to updateToken. updateToken passes it to the SDK's loadUser call and
 * stores it locally only after that call succeeds.
 */
package analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessaging
import com.elnono.base.data.source.PepperStorageHelper
import javax.inject.Inject
import javax.inject.Singleton
import app.util2.Logger2
import app.pepper.helper.PepperSdkHelper

@Singleton
class FcmTokenManager @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val sdkHelper: PepperSdkHelper,
) {

    @JvmOverloads
    fun fetchAndUpdateToken(force: Boolean = false) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (force || token != storageHelper.gcmToken) {
                updateToken(token)
            }
        }
            .addOnFailureListener { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    @SuppressLint("CheckResult")
    fun updateToken(token: String?) {
        // Without a logged-in user nothing is sent or stored, so a later fetch still sees the
        // token as changed.
        if (storageHelper.isLoggedIn) {
            sdkHelper.loadUser(token, null)
                .subscribe(
                    { _ ->
                        storageHelper.storeGcmToken(token)
                        Logger2.logDebugWithTag(TAG, "Token updates successfully")
                    },
                    { e -> Logger2.logError(TAG, "Error updating token", e) },
                )
        }
    }

    companion object {
        const val TAG = "FcmTokenManager"
    }
}
