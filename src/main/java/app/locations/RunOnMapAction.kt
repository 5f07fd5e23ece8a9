/*
 * Wraps a map callback as a no-argument function; each call launches a new coroutine in the given
 * scope that runs RunOnMapCoroutine.
 */
package app.locations

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RunOnMapAction(
    private val scope: CoroutineScope,
    private val callback: (GoogleMap) -> Unit,
    private val fragment: LocationsFragment
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            RunOnMapCoroutine(callback, fragment)
                .run()
        }
    }
}
