/*
 * Merges the marker flow with the presenter's filter flow and hands every resulting pair to
 * LocationsCollector.
 */
package app.locations

import kotlinx.coroutines.flow.combine

class InitUiLocationsCollect(
    private val fragment: LocationsFragment
) {
    suspend fun collectLocations() {
        // combine waits until both flows have emitted once, then emits again whenever either
        // changes, pairing it with the other's latest value.
        LocationsFragment.getMarkersFlow(fragment).combine(
            fragment.presenter
                .filterFlow,
            { map, summarisedLocationData ->
                CombineLocationsLambda().combine(map, summarisedLocationData)
            }
        ).collect(
            LocationsCollector(
                fragment
            )
        )
    }
}
