package com.elnono.tenants.tenantname.features.preorder_oc2.model

/**
 * Simple error handler that discards the provided throwable without printing or forwarding it.
 */
internal object SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
