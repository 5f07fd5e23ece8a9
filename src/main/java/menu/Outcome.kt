/*
 * A parcelable two-case result: the single Success object, or a Failure carrying a message.
 */
package menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Outcome: Parcelable {
    @Parcelize
    object Success: Outcome
    @Parcelize
    class Failure(val message: String) : Outcome
}
