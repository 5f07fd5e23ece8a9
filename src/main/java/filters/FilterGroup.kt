/*
 * Typed, titled group of filter items, keyed by id for diffing.
 */
package filters

import menu.FilterType

class FilterGroup(
        val filterType: FilterType,
        val id: String,
        val title: String,
        val filters: List<FilterItem>
) {
}
