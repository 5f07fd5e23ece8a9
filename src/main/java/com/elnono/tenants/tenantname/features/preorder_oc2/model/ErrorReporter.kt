/*
 * Error consumer that passes each throwable to LoggingManager.logException and has no other
 * effect.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import analytics.LoggingManager

internal object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LoggingManager.logException(throwable)
    }
}
