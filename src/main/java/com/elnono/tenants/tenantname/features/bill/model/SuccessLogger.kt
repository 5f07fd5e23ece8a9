package com.elnono.tenants.tenantname.features.bill.model

import analytics.AnalyticsManager
import app.checkout2.CheckoutPaymentInfo2

/**
 * Side-effect object that logs successful payment to analytics.
 */
internal object SuccessLogger : Function1<CheckoutPaymentInfo2, Unit> {
    override fun invoke(paymentInfo: CheckoutPaymentInfo2) {
        // Reports whether the order is still open after the payment.
        AnalyticsManager.onPayCloseTabSuccess(paymentInfo.order.isOpen)
    }
}
