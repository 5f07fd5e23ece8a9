/*
 * Binder-side receiver for location callbacks: each incoming event is wrapped in a notifier object
 * and handed to the holder kept in the shared ListenerRegistration, not to a listener directly.
 * The holder is looked up again on every event, so a holder set through withHolder receives all
 * later events.
 */
package app.internal;

import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import locationapi.LocationCallbackStub;

public final class LocationCallbackTransport extends LocationCallbackStub {
    public final ListenerRegistration registration;

    public LocationCallbackTransport(ListenerRegistration registration) {
        this.registration = registration;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        // Each event builds a new notifier that carries that event's data.
        registration.getHolder().d(new LocationAvailabilityNotifier(this, availability));
    }

    public final ListenerRegistration getRegistration() {
        return registration;
    }

    @Override
    public final void onRemoved() {
        registration.getHolder().d(new CallbackRemovedNotifier(this));
    }

    @Override
    public final void onLocationResult(LocationResult result) throws RemoteException {
        registration.getHolder().d(new LocationResultNotifier(this, result));
    }

    public final void clearListener() {
        registration.getHolder().a();
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public final LocationCallbackTransport withHolder(com.google.android.gms.common.api.internal.f_2 holder) {
        registration.setHolder(holder);
        return this;
    }
}
