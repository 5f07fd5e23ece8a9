package com.elnono.tenants.tenantname.features.bill.model

import app.checkout2.CheckoutPaymentInfo2

/**
 * Function object that extracts the first element of a pair.
 */
internal object FirstOfPairExtractor : Function1<Pair<out CheckoutPaymentInfo2, Boolean>, CheckoutPaymentInfo2> {
    /**
     * The Boolean second element is dropped.
     */
    override fun invoke(it: Pair<out CheckoutPaymentInfo2, Boolean>): CheckoutPaymentInfo2 = it.first
}
