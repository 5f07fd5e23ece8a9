/*
 * Gathers the order items and two untyped optionals into an OrderPaymentBundle, which unwraps and
 * casts the optionals once, when it is constructed.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.checkout2.CheckoutAward
import com.dorvono.peppersdk.model.order.OrderV4Item
import app.disposable.Optional

/**
 * Mapper that combines the order items with the optional checkout award and time slot.
 */
internal object OrderBundleFactory : (List<OrderV4Item>, Optional<*>, Optional<*>) -> OrderBundleFactory.OrderPaymentBundle {
    override fun invoke(items: List<OrderV4Item>, payment: Optional<*>, discount: Optional<*>): OrderPaymentBundle {
        return OrderPaymentBundle(items, payment, discount)
    }

    class OrderPaymentBundle(
        val items: List<OrderV4Item>,
        payment: Optional<*>,
        discount: Optional<*>
    ) {
        /**
         * An empty option yields null; a present value of another type throws ClassCastException
         * here, so payment must hold a CheckoutAward and discount a TimeSlot.
         */
        val payment: CheckoutAward? = payment.valueOrNull() as CheckoutAward?
        val discount: TimeSlot? = discount.valueOrNull() as TimeSlot?
    }
}
