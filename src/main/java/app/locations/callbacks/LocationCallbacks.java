/*
 * Two single-method listener interfaces: one receives device location updates, which may be null,
 * and the other receives a non-null list of the imported location model once it has loaded.
 */
package app.locations.callbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvono.peppersdk.model.locations.Location;

import java.util.List;

public interface LocationCallbacks {

    interface LocationCallback {

        void onLocationChanged(@Nullable android.location.Location location);

    }

    interface LocationsCallback {

        void onLocationsLoaded(@NotNull List<? extends Location> loadList);

    }
}
