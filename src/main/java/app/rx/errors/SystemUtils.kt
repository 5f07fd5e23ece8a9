/*
 * Helpers for process-level app control: relaunching the app through its own launch intent,
 * checking foreground visibility through the process lifecycle, and checking location providers.
 */
package app.rx.errors

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.system.exitProcess

object SystemUtils {
	/** Restarts this whole application. */
	fun restartApp(context: Context) {
		// Starts the launcher activity first, then kills the process; if the package has no launch
		// intent, the process still exits without relaunching.
		launchApp(context)
		exitProcess(0)
	}

	/** Check if an Activity in your application is currently visible to the user. */
	val isActivityResumed: Boolean
		get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

	fun isLocationEnabled(context: Context): Boolean {
		val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		// True when either GPS or network location is enabled.
		return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
	}

	fun launchApp(context: Context, bundle: Bundle? = null) {
		val packageManager = context.packageManager
		val intent = packageManager.getLaunchIntentForPackage(context.packageName)
		intent?.apply {
			addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
			bundle?.let { putExtras(it) }
			context.startActivity(this)
		}
	}
}
