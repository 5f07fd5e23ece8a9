/*
 * Holds one menu filter, whose imageUrl may be null.
 */
package menu

data class MenuFilter(
    val id: String,
    val title: String,
    val imageUrl: String?
)
