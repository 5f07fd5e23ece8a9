package filters

import menu.MenuFilter

/**
 * menuImageUrl becomes the subtitle, which FilterAdapter loads as the row icon.
 */
fun MenuFilter.toFilterItem(isSelected: Boolean, isEnabled: Boolean) = FilterItem(
    id = menuId,
    title = menuTitle,
    subtitle = menuImageUrl,
    isSelected = isSelected,
    isEnabled = isEnabled
)
