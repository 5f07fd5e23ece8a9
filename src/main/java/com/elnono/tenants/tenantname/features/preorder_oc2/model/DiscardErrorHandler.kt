/*
 * Error consumer that drops every throwable without logging or rethrowing it.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal object DiscardErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
