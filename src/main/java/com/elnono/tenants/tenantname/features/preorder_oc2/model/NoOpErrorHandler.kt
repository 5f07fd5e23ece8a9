/*
 * Error consumer with an empty body, so every throwable is dropped.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
