/*
 * Runs the inner map loading only while the fragment is at least started, suspending it otherwise,
 * and returns the map.
 */
package app.locations

import androidx.lifecycle.whenStarted
import com.google.android.gms.maps.GoogleMap

class MapFragmentFlowOuter(
    private val fragment: LocationsFragment
) {
    suspend fun load(): GoogleMap {
        return fragment
            .whenStarted {
                MapFragmentFlowInner(fragment)
                    .load()
            }
    }
}
