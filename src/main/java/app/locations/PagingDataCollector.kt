/*
 * Looks up the fragment's marker adapter afresh on each call and passes the paging data to its
 * suspending submitData.
 */
package app.locations

import app.locations.list.LocationsListData
import androidx.paging.PagingData

class PagingDataCollector(
    private val fragment: LocationsFragment
) {
    suspend fun submit(pagingData: PagingData<LocationsListData>) {
        val markersAdapter = LocationsFragment.getMarkersAdapter(fragment)
        markersAdapter.submitData(pagingData)
    }
}
