/*
 * Resolves a device identifier when config enables the feature and wraps it in an Optional inside
 * a Single. It tries the stored id first, then ANDROID_ID, then the Firebase Installations id.
 * Blank strings count as missing. When the feature is disabled, the result is an empty Optional.
 */
package analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import app.disposable.Optional
import app.inject.factory.ConfigDataManager
import com.google.firebase.installations.FirebaseInstallations
import com.elnono.base.data.source.PepperStorageHelper
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Single
import tasks.toSingle
import javax.inject.Inject

@ActivityScoped
class DeviceIdManager @Inject constructor(
    @ActivityContext val context: Context,
    val configDataManager: ConfigDataManager,
    val storageHelper: PepperStorageHelper
) {

    @SuppressLint("HardwareIds")
    fun getDeviceId(): Single<Optional<String>> {
        return if (configDataManager.isDeviceIdEnabled()) {
            // Neither fallback value is written back to storage, so each call without a stored id
            // repeats the lookup.
            storageHelper.deviceId?.takeUnless { it.isBlank() }.let { id ->
                if (id != null) {
                    Single.just(Optional.of(id))
                } else {
                    // Without a content resolver the result is empty, and the Firebase fallback is
                    // not tried.
                    val contentResolver = context.contentResolver ?: return Single.just(Optional.empty<String>())
                    val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)?.takeUnless { it.isBlank() }
                    if (androidId != null) {
                        Single.just(Optional.of(androidId))
                    } else {
                        // Any failure from the Firebase task becomes an empty Optional, so this
                        // Single never emits an error.
                        FirebaseInstallations.getInstance().id.toSingle(context as Activity).map {
                            Optional.of(it)
                        }.onErrorResumeNext { _: Throwable ->
                            Single.just(Optional.empty())
                        }
                    }
                }
            }
        } else {
            Single.just(Optional.empty<String>())
        }
    }
}
