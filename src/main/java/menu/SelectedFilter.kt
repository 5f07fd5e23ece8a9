/*
 * Identifies a chosen filter by its type, group id and filter id.
 */
package menu

data class SelectedFilter(
    val type: FilterType,
    val groupId: String,
    val filterId: String
)
