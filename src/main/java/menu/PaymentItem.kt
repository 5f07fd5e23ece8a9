/*
 * Describes one bill line as a parcelable value, with optional nested modifier lines, an award id
 * and a user, and exposes the same fields under other names.
 */
package menu

import android.os.Parcelable
import com.dorvono.peppersdk.model.order.OrderUser
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties. Quantity defaults to 1, and modifiers, awardId
 * and user default to null. JvmOverloads gives Java callers overloads that leave out trailing
 * defaults.
 */
@Parcelize
data class PaymentItem @JvmOverloads constructor(val id: String,
                       val itemTitle: String,
                       val itemPrice: Double,
                       val quantity: Int = 1,
                       val itemKind: BillItemType,
                       val itemModifiers: List<PaymentItem>? = null,
                       val awardId : String? = null,
                       val user: OrderUser? = null): Parcelable {
    // The bill's screens read these under other names.
    val title: String get() = itemTitle
    /**
     * These aliases have no backing fields, so they add nothing to the parcel and always mirror
     * the constructor values.
     */
    val price: Double get() = itemPrice
    val count: Int get() = quantity
    val itemType: BillItemType get() = itemKind
    val modifiers: List<PaymentItem>? get() = itemModifiers
}
