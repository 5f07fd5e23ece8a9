/*
 * Puts a new SupportMapFragment into the fragment's map container and suspends until the map is
 * ready, then returns the GoogleMap.
 */
package app.locations

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.elnono.tenants.tenantname.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitMapFragment(
    private val fragment: LocationsFragment
) {
    suspend fun awaitMap(): GoogleMap {
        val mapFragment: SupportMapFragment =
            SupportMapFragment.newInstance()

        // replace swaps out any fragment already in the container, so each call brings up a new
        // map instance.
        fragment
            .childFragmentManager
            .beginTransaction()
            .replace(
                R.id.map_container,
                mapFragment,
                "MapViewFragment"
            )
            .commit()

        // commit only queues the transaction; the coroutine stays suspended until MapReadyCallback
        // resumes this continuation.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<GoogleMap> ->
            mapFragment.getMapAsync(MapReadyCallback(continuation))
        }
    }
}
