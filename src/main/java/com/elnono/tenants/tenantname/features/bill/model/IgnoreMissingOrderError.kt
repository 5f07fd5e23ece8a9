package com.elnono.tenants.tenantname.features.bill.model

import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.utils.OperationUtils
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Function object that converts a 404 error or the operation error "E-ORD-0021" to completion.
 * Propagates all other errors as Completable errors.
 */
internal object IgnoreMissingOrderError : Function1<Throwable, CompletableSource> {
    /**
     * Both missing-order cases finish as completion, so the chain goes on as if the step
     * succeeded.
     */
    override fun invoke(it: Throwable): CompletableSource =
        when {
            it is RestError && it.statusCode == 404 -> Completable.complete()
            // Matched by exact error code string; other operation errors still propagate.
            it is OperationUtils.OperationError && it.errorCode == "E-ORD-0021" -> Completable.complete()
            else -> Completable.error(it)
        }
}
