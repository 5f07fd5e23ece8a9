/*
 * Pairs a marker map with an optional summarised location so they travel as one value; both are
 * returned exactly as given.
 */
package app.locations

import app.locations.list.LocationsListData
import app.disposable.Optional
import app.holder.ImageRequestController

class CombineLocationsLambda {
    suspend fun combine(
        map: Map<ImageRequestController, LocationsListData.SummarisedLocationData>,
        summarisedLocationData: Optional<LocationsListData.SummarisedLocationData?>
    ): Pair<
        Map<ImageRequestController, LocationsListData.SummarisedLocationData>,
        Optional<LocationsListData.SummarisedLocationData?>
    > = map to summarisedLocationData
}
