/*
 * Binder-side receiver for a location listener, following the same pattern as
 * LocationCallbackTransport: each update or removal is wrapped in a LocationChangedNotifier or a
 * ListenerRemovedNotifier and passed to the holder in the shared ListenerRegistration.
 */
package app.internal;

import android.location.Location;

import locationapi.LocationListenerStub;

public final class LocationListenerTransport extends LocationListenerStub {
    public final ListenerRegistration registration;

    public LocationListenerTransport(ListenerRegistration registration) {
        this.registration = registration;
    }

    @Override
    public final void onLocationUpdate(Location location) {
        registration.getHolder().d(new LocationChangedNotifier(this, location));
    }

    public final ListenerRegistration getRegistration() {
        return registration;
    }

    public final void clearListener() {
        registration.getHolder().a();
    }

    @Override
    public final void onRemoved() {
        registration.getHolder().d(new ListenerRemovedNotifier(this));
    }

    /**
     * Replaces the registration's holder and returns this for chaining, so later events go to the
     * new holder.
     */
    public final LocationListenerTransport withHolder(com.google.android.gms.common.api.internal.f_2 holder) {
        registration.setHolder(holder);
        return this;
    }
}
