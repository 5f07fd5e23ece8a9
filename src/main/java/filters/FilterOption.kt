package filters

/**
 * No equals override, so equality is by reference.
 */
class FilterOption(
        val id: String,
        val title: String,
        val subtitle: String?,
        val selected: Boolean,
        val enabled: Boolean
) {
}
