/*
 * Error consumer that only prints the stack trace of each throwable.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal object PrintStackTraceHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
