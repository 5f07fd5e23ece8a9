/*
 * Wraps a CompletableEmitter as a Kotlin function that completes it on invocation.
 */
package com.elnono.tenants.tenantname.managers

import io.reactivex.CompletableEmitter

class CompleteEmitterAction(private val emitter: CompletableEmitter) : Function0<Unit> {
    override fun invoke() {
        complete()
    }

    fun complete() {
        emitter.onComplete()
    }
}
