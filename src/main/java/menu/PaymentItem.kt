package menu

import android.os.Parcelable
import com.dorvono.peppersdk.model.order.OrderUser
import kotlinx.parcelize.Parcelize as d_2

@d_2
data class PaymentItem @JvmOverloads constructor(val id: String,
                       val itemTitle: String,
                       val itemPrice: Double,
                       val quantity: Int = 1,
                       val itemKind: BillItemType,
                       val itemModifiers: List<PaymentItem>? = null,
                       val awardId : String? = null,
                       val user: OrderUser? = null): Parcelable
