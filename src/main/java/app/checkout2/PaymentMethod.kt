package app.checkout2

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface PaymentMethod : Parcelable {

    @Parcelize
    data class Card(
        @DrawableRes val iconRes: Int,
        val name: String,
        val expired: Boolean
    ) : PaymentMethod

    @Parcelize
    data object GPay : PaymentMethod

    @Parcelize
    data object Free : PaymentMethod
}
