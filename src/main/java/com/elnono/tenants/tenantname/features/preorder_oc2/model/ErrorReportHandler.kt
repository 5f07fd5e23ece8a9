/*
 * Error consumer that hands each throwable to LoggingManager.logException and does nothing else.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import analytics.LoggingManager

internal object ErrorReportHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LoggingManager.logException(throwable)
    }
}
