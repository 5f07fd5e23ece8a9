/*
 * Waits 50 ms, then creates and awaits the map on the main thread, where the fragment transaction
 * and getMapAsync run.
 */
package app.locations

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MapFragmentFlowInner(
    val fragment: LocationsFragment
) {
    suspend fun load(): GoogleMap {
        delay(50)
        return withContext(
            context = Dispatchers.Main
        ) {
            AwaitMapFragment(fragment)
                .awaitMap()
        }
    }
}
