/*
 * Maps each order to the bill use case's tab-order flag, which is read again at each call; the
 * order passed in is not read at all.
 */
package app.viewbill

import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.order.OrderV4

class OrderFlagMapper(private val billUseCase: BillUseCase) : (OrderV4) -> Boolean {
  override fun invoke(order: OrderV4): Boolean = billUseCase.isTabOrder
}
