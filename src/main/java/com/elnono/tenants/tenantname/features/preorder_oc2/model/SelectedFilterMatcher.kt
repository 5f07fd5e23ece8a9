/*
 * Predicate that matches a selected filter only when its type, group id and filter id all equal
 * the values given at construction.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import menu.FilterType
import menu.SelectedFilter

internal class SelectedFilterMatcher(
    private val filterType: FilterType,
    private val groupKey: String,
    private val filterKey: String
) : (SelectedFilter) -> Boolean {
    override fun invoke(filter: SelectedFilter): Boolean {
        return filter.type == filterType &&
            filter.groupId == groupKey &&
            filter.filterId == filterKey
    }
}
