/*
 * Awaits the fragment's map from getMapFlowOf, then calls the callback with the resulting
 * GoogleMap.
 */
package app.locations

import com.google.android.gms.maps.GoogleMap

class RunOnMapCoroutine(
    private val callback: (GoogleMap) -> Unit,
    private val fragment: LocationsFragment
) {
    suspend fun run() {
        LocationsFragment.getMapFlowOf(fragment)
            .await()
            .apply(callback)
    }
}
