package com.elnono.tenants.tenantname.features.bill.model

/**
 * Function object that negates a boolean value.
 */
internal object BooleanNegator : Function1<Boolean, Boolean> {
    /**
     * Maps true to false and false to true.
     */
    override fun invoke(it: Boolean): Boolean = !it
}
