/*
 * One filter option with title, optional subtitle, selection and enabled state.
 */
package filters

class FilterItem(
        val id: String,
        val title: String,
        val subtitle: String?,
        val isSelected: Boolean,
        val isEnabled: Boolean
) {
}
