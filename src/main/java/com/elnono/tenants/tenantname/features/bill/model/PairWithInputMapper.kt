/*
 * Pairs each Google Pay result with the PaymentParams captured at construction, so a stream that
 * carries only the result keeps the input params next to it downstream.
 */
package com.elnono.tenants.tenantname.features.bill.model

import com.elnono.payments.base.gpay.GooglePayManager

/**
 * Function object that pairs PaymentParams with a PaymentResult.
 */
internal class PairWithInputMapper(private val inputParams: BillUseCase.PaymentParams) :
    Function1<GooglePayManager.GooglePayPaymentResult, Pair<BillUseCase.PaymentParams, GooglePayManager.GooglePayPaymentResult>> {
    override fun invoke(pr: GooglePayManager.GooglePayPaymentResult): Pair<BillUseCase.PaymentParams, GooglePayManager.GooglePayPaymentResult> =
        inputParams to pr
}
