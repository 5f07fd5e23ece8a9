package com.elnono.tenants.tenantname.features.bill.model

import analytics.AnalyticsManager

/**
 * Side-effect object that logs errors to analytics.
 */
internal object ErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // The message may be null; it is passed on as is.
        AnalyticsManager.onPayCloseTabError(e.message)
    }
}
