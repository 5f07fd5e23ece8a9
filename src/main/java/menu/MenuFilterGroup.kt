/*
 * Groups a list of menu filters under one FilterType, id and title.
 */
package menu

data class MenuFilterGroup(
    val filterType: FilterType,
    val id: String,
    val title: String,
    val filters: List<MenuFilter>
)
