/*
 * Error consumer that prints the stack trace of every throwable.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal object ThrowablePrinter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
