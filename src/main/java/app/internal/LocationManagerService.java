/*
 * A binder interface listing the location-service operations the client can invoke; the binder
 * proxy in this package implements each method by marshalling its arguments into a parcel under a
 * fixed transaction code. Methods that return a value wait for the remote reply and read that
 * value from it; the void ones send the request and only check the reply for a remote exception.
 * Several operations come in pairs: an older form marked deprecated sits beside a newer one that
 * takes a different callback type, such as GeofencerCallbacks versus the e_2 callback.
 */
package app.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import commoninternal.CancelToken;
import locationapi.CurrentLocationRequest;
import locationapi.FusedLocationRequest;
import locationapi.GeofenceRegistration;
import locationapi.IntentUpdatesOptions;
import locationapi.IntentUpdatesRequest;
import locationapi.LastLocationRequest;
import locationapi.LocationSettingsRequest;
import locationapi.ReceiverRequest;

public interface LocationManagerService extends IInterface {
    /**
     * This call is synchronous: the proxy returns the Location parsed from the reply.
     */
    @Deprecated
    Location getLastLocation() throws RemoteException;

    void removeLocationUpdates(PendingIntent callbackIntent, com.google.android.gms.common.api.internal.e_2 resultCallback) throws RemoteException;

    /**
     * Takes only a callback, and the proxy sends no other argument.
     */
    void requestFlush(FlushRequest callback) throws RemoteException;

    void addGeofences(GeofenceRequest request, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException;

    /**
     * Returns the LocationAvailability read from the reply for the given package name.
     */
    @Deprecated
    LocationAvailability getLocationAvailability(String packageName) throws RemoteException;

    void setMockLocation(Location location, com.google.android.gms.common.api.internal.e_2 resultCallback) throws RemoteException;

    void requestLocationUpdatesWithListener(LocationListenerHolder listener, LocationRequest request, com.google.android.gms.common.api.internal.e_2 result) throws RemoteException;

    @Deprecated
    void setLocationEnabledDeprecated(boolean enabled) throws RemoteException;

    /**
     * Counterpart of requestLocationUpdatesWithListener, and it takes the same
     * LocationListenerHolder type.
     */
    void removeLocationUpdatesWithListener(LocationListenerHolder listener, com.google.android.gms.common.api.internal.e_2 resultCallback) throws RemoteException;

    @Deprecated
    void getLastLocationWithStatusCallback(LastLocationRequest request, LocationStatusCallback callback) throws RemoteException;

    /**
     * SettingsCallbacksStub is the receiving side for the callbacks argument and decodes a
     * LocationSettingsResult.
     */
    void checkLocationSettings(LocationSettingsRequest request, SettingsCallbacks callbacks, String packageName) throws RemoteException;

    void sendReceiverRequest(ReceiverRequest request, LocationListenerHolder listener) throws RemoteException;

    void getLastLocationWithListener(LastLocationRequest request, LocationListenerHolder listener) throws RemoteException;

    void registerGeofences(GeofenceRegistration registration, PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException;

    /**
     * Takes only the listener interface.
     */
    void registerStatusListener(ServiceStatusListener listener) throws RemoteException;

    void removeActivityUpdates(PendingIntent intent) throws RemoteException;

    @Deprecated
    void registerGeofencesDeprecated(GeofenceRegistration registration, PendingIntent intent, GeofencerCallbacks callbacks) throws RemoteException;

    /**
     * Returns a CancelToken built from the binder in the reply; the newer getCurrentLocation takes
     * a listener holder instead of a status callback.
     */
    @Deprecated
    CancelToken getCurrentLocationDeprecated(CurrentLocationRequest request, LocationStatusCallback callback) throws RemoteException;

    void removePendingIntentUpdates(PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException;

    CancelToken getCurrentLocation(CurrentLocationRequest request, LocationListenerHolder listener) throws RemoteException;

    void requestIntentUpdates(IntentUpdatesRequest request, PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException;

    /**
     * RequestActivityUpdatesCall calls this with enabled set to true, after checking that intent
     * is not null and intervalMillis is not negative.
     */
    void requestActivityUpdates(long intervalMillis, boolean enabled, PendingIntent intent) throws RemoteException;

    @Deprecated
    void updateLocationRequest(LocationRequestUpdate update) throws RemoteException;

    void updateOrientationRequest(OrientationRequestUpdate update) throws RemoteException;

    /**
     * The proxy sends enabled as an int: 1 for true and 0 for false.
     */
    void setMockMode(boolean enabled, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException;

    @Deprecated
    void setMockLocationDeprecated(Location location) throws RemoteException;

    void requestFusedLocationUpdates(FusedLocationRequest request, PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException;

    @Deprecated
    void addGeofencesDeprecated(GeofenceRequest request, GeofencerCallbacks callbacks) throws RemoteException;

    void requestIntentUpdatesWithOptions(PendingIntent intent, IntentUpdatesOptions options, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException;
}
