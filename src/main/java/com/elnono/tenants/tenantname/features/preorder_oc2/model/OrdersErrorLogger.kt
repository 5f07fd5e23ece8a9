/*
 * Error consumer that prints the throwable's stack trace and nothing more.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal object OrdersErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
