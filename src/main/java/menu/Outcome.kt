package menu

import android.os.Parcelable
import Pf.d_2

/**
 * Sealed, so a when covering Success and Failure needs no else branch.
 */
sealed interface Outcome: Parcelable {
    @d_2
    object Success: Outcome
    @d_2
    class Failure(val message: String) : Outcome
}
