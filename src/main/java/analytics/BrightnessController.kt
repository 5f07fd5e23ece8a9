/*
 * Overrides the host activity's window brightness. setBrightness applies a value at once, fadeTo
 * applies it inside a Completable whose disposal restores the system default, and resetBrightness
 * applies -1, which Android reads as no override.
 */
package analytics

import android.app.Activity
import androidx.annotation.FloatRange
import io.reactivex.Completable
import javax.inject.Inject
import scopes.PerDialog

@PerDialog
class BrightnessController @Inject constructor(private val activity: Activity) {
    /**
     * The emitter never completes, so the brightness stays until the subscriber disposes.
     */
    fun fadeTo(@FloatRange(from = -1.0, to = 1.0) brightness: Float = 1f): Completable = Completable.create {
        setBrightness(brightness)
        it.setCancellable { resetBrightness() }
    }

    fun setBrightness(@FloatRange(from = -1.0, to = 1.0) brightness: Float = 1f) {
        applyBrightness(brightness)
    }

    fun resetBrightness() = applyBrightness(-1f)

    private fun applyBrightness(brightness: Float) {
        val layoutParams = activity.window?.attributes
        layoutParams?.screenBrightness = brightness
        // Assigning attributes back is what makes the window apply the changed brightness.
        activity.window?.apply {
            attributes = layoutParams
        }
    }
}
