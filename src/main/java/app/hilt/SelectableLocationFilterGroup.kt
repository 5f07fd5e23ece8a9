/*
 * A titled group of tags, each tag carrying its own selected flag.
 */
package app.hilt

data class SelectableLocationFilterGroup(
    val id: String,
    val title: String,
    val tags: List<SelectableTag>
) {
    data class SelectableTag(
        val id: String,
        val title: String,
        val selected: Boolean
    )
}
