/*
 * A notifier that LocationListenerTransport posts when the service reports the listener removed;
 * when its a method runs, it calls handleRemoved on the transport's registration.
 */
package app.internal;

import locationapi.LocationListener;

public final class ListenerRemovedNotifier implements com.google.android.gms.common.api.internal.f_2.b_2 {
    public final LocationListenerTransport transport;

    public ListenerRemovedNotifier(LocationListenerTransport transport) {
        this.transport = transport;
    }

    @Override
    public final void a(Object listener) {
        LocationListener locationListener = (LocationListener) listener;
        transport.getRegistration().handleRemoved();
    }

    @Override
    public final void b() {}
}
