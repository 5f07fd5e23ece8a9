/*
 * Mappers that turn order and payment models into CheckoutOrderItem rows, each keeping the
 * original object in extra.
 */
package app.checkout2

import app.disposable.nullIfBlank
import app.disposable.prefixWithCount
import app.preorder.model.itemTotal
import app.util2.OrderUtils
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.dorvono.peppersdk.model.order.OrderV4Item
import menu.PaymentItem

fun OrderV4Item.toCheckoutOrderItem() = CheckoutOrderItem(
    title = productName,
    subtitle = PreOrderOC2Helper.modifierSummary(this),
    price = itemTotal(),
    quantity = quantity,
    extra = this
)

/**
 * Each modifier's title is prefixed by its quantity, and the results are joined with the default
 * ", " separator. A null modifier list yields null, and the joined text is passed through
 * nullIfBlank.
 */
fun PaymentItem.fromOrderItemModel() = CheckoutOrderItem(
    title = itemTitle,
    subtitle = itemModifiers?.joinToString { it.itemTitle.prefixWithCount(it.quantity) }.nullIfBlank(),
    price = OrderUtils.getPaymentItemTotal(this),
    quantity = quantity,
    extra = this
)
