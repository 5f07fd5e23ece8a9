/*
 * A notifier whose a method passes the stored Location to a LocationListener's onLocationChanged;
 * its b method does nothing.
 */
package app.internal;

import android.location.Location;

import locationapi.LocationListener;

public final class LocationChangedNotifier implements com.google.android.gms.common.api.internal.f_2.b_2 {
    public final Location location;

    public LocationChangedNotifier(LocationListenerTransport transport, Location location) {
        this.location = location;
    }

    /**
     * The listener argument must be a LocationListener, or the cast fails.
     */
    @Override
    public final void a(Object listener) {
        ((LocationListener) listener).onLocationChanged(location);
    }

    @Override
    public final void b() {}
}
