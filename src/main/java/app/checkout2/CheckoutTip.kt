/*
 * Holds a tip amount with its amount type and display string, parcelable so it can be passed
 * between Android components.
 */
package app.checkout2

import android.os.Parcelable
import com.dorvono.peppersdk.model.users.Tip
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutTip(
    val value: Double,
    val scheme: Tip.AmountType,
    val stringValue: String
) : Parcelable {

    /**
     * Compares only scheme and value, ignoring stringValue, and returns false for null.
     */
    fun isSameAmountAndScheme(anotherTip: CheckoutTip?): Boolean {
        return anotherTip != null
                && anotherTip.scheme == scheme
                && anotherTip.value == value
    }
}
