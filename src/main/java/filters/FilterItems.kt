package filters

import menu.MenuFilter

/**
 * imageUrl becomes the subtitle, which FilterAdapter loads as the row icon.
 */
fun MenuFilter.toFilterItem(isSelected: Boolean, isEnabled: Boolean) = FilterItem(
    id = id,
    title = title,
    subtitle = imageUrl,
    isSelected = isSelected,
    isEnabled = isEnabled
)
