/*
 * Error consumer that only prints the throwable's stack trace.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal object ErrorPrintHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
