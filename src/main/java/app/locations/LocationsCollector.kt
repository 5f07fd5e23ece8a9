/*
 * Turns each combined state of marker map and optional selection into one marker update on the
 * fragment.
 */
package app.locations

import app.locations.list.LocationsListData
import app.disposable.Optional
import app.holder.ImageRequestController
import kotlinx.coroutines.flow.FlowCollector

class LocationsCollector(
    private val fragment: LocationsFragment
) : FlowCollector<
        Pair<
            Map<ImageRequestController, LocationsListData.SummarisedLocationData>,
            Optional<LocationsListData.SummarisedLocationData?>
        >
        > {
    /**
     * Every combined pair from the flow leads to exactly one handleState call.
     */
    override suspend fun emit(
        value: Pair<
            Map<ImageRequestController, LocationsListData.SummarisedLocationData>,
            Optional<LocationsListData.SummarisedLocationData?>
            >
    ) {
        (handleState(value))
    }

    /**
     * The marker map is passed on unchanged, along with the selected summary's location, or null
     * when valueOrNull gives null; for example, an empty selection leads to
     * updateMarkers(fragment, map, null).
     */
    suspend fun handleState(
        state: Pair<
            Map<ImageRequestController, LocationsListData.SummarisedLocationData>,
            Optional<LocationsListData.SummarisedLocationData?>
            >
    ) {
        LocationsFragment.updateMarkers(
            fragment,
            state.first,
            state.second.valueOrNull()?.location
        )
    }
}
