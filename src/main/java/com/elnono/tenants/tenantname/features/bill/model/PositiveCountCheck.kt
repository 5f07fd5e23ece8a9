package com.elnono.tenants.tenantname.features.bill.model

/**
 * Function object that checks if a count is greater than zero.
 */
internal object PositiveCountCheck : Function1<Int, Boolean> {
    /**
     * Zero and negative counts both give false.
     */
    override fun invoke(count: Int): Boolean = count > 0
}
