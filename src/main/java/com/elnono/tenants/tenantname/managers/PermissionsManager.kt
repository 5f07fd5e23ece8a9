/*
 * Asks for Android runtime permissions and answers through a Single, matching each answer to its
 * request by request code. A request code is 7300 plus the permission type's ordinal, and its
 * emitter waits in pending, a map guarded by its own monitor. The manager registers on the event
 * bus when pending gains its first entry and unregisters when the last entry leaves, either on an
 * answer or on disposal. A second request for the same type replaces the first, which then fails
 * with PermissionRequestCanceledException.
 */
package com.elnono.tenants.tenantname.managers

import javax.inject.Inject

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.inject.factory.ContextResources
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pepper.results.PepperResults

/**
 * Android's runtime permissions for one activity: [requestPermission] asks for the permissions of a
 * [PermissionType] that are not held yet and answers with a [PermissionResult] once the activity
 * posts the grant results on the bus (BaseActivity.onRequestPermissionsResult).
 */
class PermissionsManager @Inject constructor(
    private val activity: AppCompatActivity,
    private val eventBus: EventBus,
    private val resourceManager: ContextResources
) {

    enum class PermissionType(val permissions: Array<String>, val minSdk: Int = 1) {
        LOCATION_FINE(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
        LOCATION_COARSE(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)),
        CAMERA(arrayOf(Manifest.permission.CAMERA)),
        /**
         * POST_NOTIFICATIONS exists from Android 13 (TIRAMISU); below that, isGranted treats it as
         * held.
         */
        NOTIFICATION(arrayOf(Manifest.permission.POST_NOTIFICATIONS), Build.VERSION_CODES.TIRAMISU)
    }

    sealed class PermissionResult {
        class PermissionGranted(val granted: Set<String>) : PermissionResult()
        class PartiallyGranted(val granted: Set<String>, val denied: Set<String>) : PermissionResult()
        class PermissionDenied(val denied: Set<String>) : PermissionResult()
    }

    class PermissionRequestCanceledException : Exception("Permission request canceled")

    /**
     * Request code to the emitter still waiting for that answer.
     */
    private val pending = mutableMapOf<Int, SingleEmitter<PermissionResult>>()

    /** True when every permission of [type] is held (a permission newer than the device always is). */
    fun isGranted(type: PermissionType): Boolean =
        Build.VERSION.SDK_INT < type.minSdk || type.permissions.all { isHeld(activity, it) }

    fun requestPermission(type: PermissionType): Single<PermissionResult> = Single.create { emitter ->
        if (isGranted(type)) {
            // Already held: answers at once with every permission of the type, with no dialog and
            // no bus registration.
            emitter.onSuccess(PermissionResult.PermissionGranted(type.permissions.toSet()))
            return@create
        }
        // For example, CAMERA has ordinal 2, so its code is 7302.
        val requestCode = REQUEST_CODE_BASE + type.ordinal
        synchronized(pending) {
            if (pending.isEmpty()) eventBus.register(this)
            // Registering only when pending was empty keeps the bus registration single. put
            // returns any earlier emitter for this code, and that earlier request is failed as
            // cancelled.
            pending.put(requestCode, emitter)?.onError(PermissionRequestCanceledException())
        }
        // On disposal the entry is removed only if it still belongs to this emitter, so a newer
        // request for the same code stays pending.
        emitter.setCancellable { release(requestCode, emitter) }
        ActivityCompat.requestPermissions(activity, type.permissions, requestCode)
    }

    /** Remembers that the user has used the feature [type] guards, so it is not explained again. */
    fun markPermissionUsed(type: PermissionType) {
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(type.name, true).apply()
    }

    @Subscribe
    fun onPermissionResult(event: PepperResults.PermissionResult) {
        // Codes with no pending request, such as the activity's other requests, are ignored.
        val emitter = synchronized(pending) { pending[event.requestCode] } ?: return
        // Released before emitting, so a subscriber that asks again at once gets a fresh entry.
        release(event.requestCode, emitter)
        if (event.permissions.isEmpty()) {
            // An interrupted request comes back with no permissions.
            emitter.onError(PermissionRequestCanceledException())
            return
        }
        // A permission without a matching grant result counts as denied: two permissions with one
        // result make the second false.
        val results = event.permissions.indices.associate { i ->
            event.permissions[i] to (event.grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED)
        }
        emitter.onSuccess(PermissionResultMapper(results))
    }

    private fun release(requestCode: Int, emitter: SingleEmitter<PermissionResult>) {
        synchronized(pending) {
            // Identity check keeps a stale emitter from removing its replacement.
            if (pending[requestCode] === emitter) {
                pending.remove(requestCode)
                if (pending.isEmpty() && eventBus.isRegistered(this)) eventBus.unregister(this)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_BASE = 7300
        private const val PREFERENCES = "permissions_used"

        private fun isHeld(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
