package menu

import android.os.Parcelable
import com.dorvono.peppersdk.model.order.OrderUser
import Pf.d_2

@d_2
data class PaymentItem @JvmOverloads constructor(val id: String,
                       val title: String,
                       val price: Double,
                       val count: Int = 1,
                       val itemType: BillItemType,
                       val modifiers: List<PaymentItem>? = null,
                       val awardId : String? = null,
                       val user: OrderUser? = null): Parcelable
