/*
 * Lists the payment options checkout can show: a card with icon, name and expiry flag, Google Pay,
 * and a Free option.
 */
package app.checkout2

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface PaymentMethod : Parcelable {

    @Parcelize
    data class Card2(
        @DrawableRes val iconResId: Int,
        val cardName: String,
        val isExpired: Boolean
    ) : PaymentMethod

    @Parcelize
    data object GPay : PaymentMethod

    @Parcelize
    data object Free : PaymentMethod
}
