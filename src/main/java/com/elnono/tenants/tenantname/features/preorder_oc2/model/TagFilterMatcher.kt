/*
 * Predicate that accepts any selected filter of type TAG, whatever its group and filter ids.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import menu.FilterType
import menu.SelectedFilter

internal object TagFilterMatcher : (SelectedFilter) -> Boolean {
    override fun invoke(filter: SelectedFilter): Boolean {
        return filter.type == FilterType.TAG
    }
}
