package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.checkout2.CheckoutPaymentInfo2
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Fallback function that fails with a time slot journey error wrapping the original error.
 */
internal class TimeSlotErrorFallback(
    private val error: Throwable
) : (String) -> SingleSource<out CheckoutPaymentInfo2> {
    /**
     * Ignores the id and always fails, wrapping the original error as TimeSlotNotAvailableError.
     */
    override fun invoke(contextId: String): SingleSource<out CheckoutPaymentInfo2> {
        return Single.error(PreOrderUseCase.JourneyError.TimeSlotNotAvailableError(error))
    }
}
