/*
 * Adapts the wrapped X0_2 client to the MeasurementApi interface by delegation alone. Each method
 * passes its arguments on unchanged and in the same order, then returns the client's result as it
 * comes, so null results, thrown exceptions and threading behaviour all come from the client. The
 * only state is the final client reference set in the constructor.
 */
package analytics2;

import android.os.Bundle;

import annotation.Nullable;

import com.google.android.gms.internal.measurement.X0_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;
import measurement.MeasurementInterceptor;
import measurement.MeasurementListener;

// Forwards every call of the measurement interface to the wrapped client.
public final class MeasurementServiceAdapter implements MeasurementApi {
    public final X0_2 service;

    /**
     * There is no null check, so a null client is only noticed at the first forwarded call, as a
     * NullPointerException.
     */
    public MeasurementServiceAdapter(X0_2 service) {
        this.service = service;
    }

    @Override
    public final void logEvent(String name, String origin, Bundle bundle) {
        service.K(name, origin, bundle);
    }

    @Override
    public final Map<String, Object> getUserProperties(@Nullable String origin, @Nullable String name, boolean includeInternal) {
        return service.j(origin, name, includeInternal);
    }

    @Override
    public final void beginExposure(String name) {
        service.O(name);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle) {
        service.q(bundle);
    }

    @Override
    public final void clearConditionalProperty(String name, @Nullable String origin, @Nullable Bundle bundle) {
        service.y(name, origin, bundle);
    }

    @Override
    public final void endExposure(String name) {
        service.I(name);
    }

    /**
     * Returns the client's value directly; the adapter neither caches nor adjusts it.
     */
    @Override
    public final long generateEventId() {
        return service.b();
    }

    @Override
    public final List<Bundle> getConditionalProperties(@Nullable String name, @Nullable String origin) {
        return service.i(name, origin);
    }

    @Override
    @Nullable
    public final String getCurrentScreenName() {
        return service.V();
    }

    @Override
    @Nullable
    public final String getCurrentScreenClass() {
        return service.X();
    }

    @Override
    @Nullable
    public final String getAppId() {
        return service.W();
    }

    @Override
    @Nullable
    public final String getAppInstanceId() {
        return service.Y();
    }

    @Override
    @Nullable
    public final Object getFlag(int flag) {
        return service.h(flag);
    }

    @Override
    public final int getMaxUserProperties(String name) {
        return service.a(name);
    }

    /**
     * The timestamp is forwarded as given, in milliseconds, alongside the same name, origin and
     * bundle that logEvent takes.
     */
    @Override
    public final void logEventWithTimestamp(String name, String origin, Bundle parameters, long timestampMillis) {
        service.z(name, origin, parameters, timestampMillis);
    }

    /**
     * Registration and removal both go straight to the client, so matching a listener on
     * unregister is the client's concern.
     */
    @Override
    public final void registerListener(MeasurementListener listener) {
        service.G(listener);
    }

    @Override
    public final void setInterceptor(MeasurementInterceptor interceptor) {
        service.n(interceptor);
    }

    @Override
    public final void unregisterListener(MeasurementListener listener) {
        service.m(listener);
    }
}
