package com.elnono.tenants.tenantname.features.bill.model

import analytics.AnalyticsManager
import io.reactivex.disposables.Disposable

/**
 * Side-effect object that reports the start of the payment to analytics.
 */
internal class LoadingLogger(private val inputParams: BillUseCase.PaymentParams) : Function1<Disposable, Unit> {
    /**
     * The disposable is ignored; only the subscription event matters.
     */
    override fun invoke(disposable: Disposable) {
        // True only for a strictly positive total with tip; zero gives false.
        AnalyticsManager.onPayCloseTabStarted(inputParams.totalWithTip > 0)
    }
}
