/*
 * Passes each PagingData from the presenter into the marker adapter, reusing one
 * PagingDataCollector for every emission.
 */
package app.locations

import androidx.paging.PagingData
import app.locations.list.LocationsListData
import kotlinx.coroutines.flow.collectLatest

class InitUiPagingCollect(
    private val fragment: LocationsFragment
) {
    suspend fun collectPaging() {
        PagingDataCollector(fragment)
            .let { collector: PagingDataCollector ->
                fragment.presenter
                    .pagingFlow
                    .collectLatest { pagingData: PagingData<LocationsListData> ->
                        collector.submit(pagingData)
                    }
            }
    }
}
