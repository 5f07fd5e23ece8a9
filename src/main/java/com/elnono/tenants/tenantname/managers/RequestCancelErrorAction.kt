/*
 * Wraps a CompletableEmitter as a function that fails it with PermissionRequestCanceledException
 * when invoked.
 */
package com.elnono.tenants.tenantname.managers

import io.reactivex.CompletableEmitter

class RequestCancelErrorAction(private val emitter: CompletableEmitter) : Function0<Unit> {
    override fun invoke() {
        cancel()
    }

    fun cancel() {
        emitter.onError(PermissionsManager.PermissionRequestCanceledException())
    }
}
