/*
 * Turns a basket calculation failure into a BasketCalculationError and pushes it onto the use
 * case's journey error stream.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.tenants.tenantname.R

internal class BasketErrorHandler(
    private val canRetry: Boolean,
    private val useCase: PreOrderUseCase,
    private val retry: Boolean
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // With canRetry set, the error can be ignored and its retry flag follows retry; otherwise
        // it can be neither ignored nor retried, whatever retry holds.
        if (canRetry) {
            // A throwable without a message falls back to the basketCalculationError string
            // resource.
            useCase.journeyErrorSubject.onNext(
                PreOrderUseCase.JourneyError.BasketCalculationError(
                    throwable.message ?: useCase.context.getString(R.string.basketCalculationError),
                    canBeIgnored = true,
                    canRetry = retry,
                    throwable = throwable
                )
            )
        } else {
            useCase.journeyErrorSubject.onNext(
                PreOrderUseCase.JourneyError.BasketCalculationError(
                    throwable.message ?: useCase.context.getString(R.string.basketCalculationError),
                    canBeIgnored = false,
                    canRetry = false,
                    throwable = throwable
                )
            )
        }
    }
}
