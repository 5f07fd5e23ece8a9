/*
 * Maps checkout totals to the amount the customer has to pay, taking the toPay field as it is.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.checkout.CheckoutTotals

internal object AmountExtractor : (CheckoutTotals) -> Double {
    override fun invoke(totals: CheckoutTotals): Double {
        return totals.toPay
    }
}
