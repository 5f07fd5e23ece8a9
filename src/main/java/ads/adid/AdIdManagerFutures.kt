/*
 * Wraps the suspending AdIdManager.getAdId call in a Guava ListenableFuture for Java callers. The
 * companion's a gets an AdIdManager for the given context and passes it to Api33Ext4JavaImpl. That
 * class's getAdIdAsync runs the call in a coroutine on Dispatchers.Default and turns the resulting
 * Deferred into a future with asListenableFuture.
 */
package ads.adid

import android.content.Context
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.adid.AdId
import androidx.privacysandbox.ads.adservices.adid.AdIdManager
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class AdIdManagerFutures {
	@RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
	abstract fun getAdIdAsync(): ListenableFuture<AdId>

	class Api33Ext4JavaImpl(
		private val mAdIdManager: AdIdManager,
	) : AdIdManagerFutures() {
		@DoNotInline
		@RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
		override fun getAdIdAsync(): ListenableFuture<AdId> = CoroutineScope(Dispatchers.Default).async {
			mAdIdManager.getAdId()
		}.asListenableFuture()
	}

	companion object {
		@JvmStatic
		fun a(context: Context): AdIdManagerFutures? {
			val adIdManager = AdIdManager.obtain(context)
			// Returns null instead of an instance when AdIdManager.obtain yields none for this
			// context.
			return if (adIdManager != null) Api33Ext4JavaImpl(adIdManager) else null
		}
	}
}
