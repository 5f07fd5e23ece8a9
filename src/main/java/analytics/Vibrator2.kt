/*
 * An app-wide vibration helper that plays a one-shot effect at default amplitude, 500 ms for
 * vibrate(). It does nothing when the device provides no Vibrator service.
 */
package analytics

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Vibrator2 @Inject constructor(@ApplicationContext context: Context) {

    private val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)

    fun vibrate() = vibrateFor(500)

    fun vibrateFor(ms: Long) {
        vibrator?.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
