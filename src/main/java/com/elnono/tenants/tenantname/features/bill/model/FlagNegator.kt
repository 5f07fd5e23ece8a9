package com.elnono.tenants.tenantname.features.bill.model

/**
 * Function object that negates a boolean flag.
 */
internal object FlagNegator : Function1<Boolean, Boolean> {
    /**
     * Maps true to false and false to true.
     */
    override fun invoke(it: Boolean): Boolean = !it
}
