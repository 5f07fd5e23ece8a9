package app.locations.list

import com.dorvono.peppersdk.model.locations.Location

/**
 * A row of the paged locations list: a location, or a divider that titles the locations below it.
 */
sealed class LocationsListData {

    /**
     * distance is in metres from the position the list was searched around, null when none was
     * known. A dummy row holds its place in the list and is never bound.
     */
    data class SummarisedLocationData(
        val location: Location,
        val favourite: Boolean = false,
        val nearest: Boolean = false,
        val distance: Double? = null,
        val isSelected: Boolean = false,
        val isDummy: Boolean = false,
    ) : LocationsListData() {
        val isFavourite: Boolean get() = favourite
    }

    data class CategoryDivider(val title: String) : LocationsListData()
}
