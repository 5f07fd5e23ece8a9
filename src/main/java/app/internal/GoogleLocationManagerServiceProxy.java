/*
 * Client side of a binder interface for location operations: each method packs its arguments into
 * a request parcel and sends it to the remote object under a fixed transaction code.
 * ServiceProxyBase supplies the parcels with the interface token already written, and it recycles
 * each request after sending. Methods with a result read it from the reply and recycle the reply
 * themselves. The others use transactOneWay, which still waits for the reply so that remote
 * exceptions are rethrown. The write order in each method must match the order the remote side
 * reads, so reordering writes or changing a code breaks the call.
 */
package app.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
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

/**
 * Holds no state of its own; the binder and descriptor live in ServiceProxyBase and cannot change
 * after construction.
 */
public final class GoogleLocationManagerServiceProxy extends ServiceProxyBase implements LocationManagerService {

    /* Binder constructor */
    public GoogleLocationManagerServiceProxy
    (IBinder iBinder) {
        // This descriptor is written as the interface token at the head of every request parcel,
        // so the receiving binder can confirm which interface the call targets.
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
    /* Code 7 */
    @Override public final Location 
    getLastLocation() throws RemoteException {
        Parcel request = createRequestParcel();
        // By the time transactAndReadReply returns it has already recycled the request parcel, so
        // only the reply is left to free.
        Parcel reply = transactAndReadReply(7, request);
        // The value is read before the reply is recycled, since a recycled parcel goes back to the
        // pool and must not be read again.
        Location result = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return result;
    }
    /* Code 73: Remove Location Updates */
    @Override public final void
    removeLocationUpdates
    (PendingIntent callbackIntent, com.google.android.gms.common.api.internal.e_2 resultCallback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The pending intent goes first and the result callback second, and the remote side reads
        // them in that order.
        ParcelUtils.writeParcelable(data, callbackIntent);
        ParcelUtils.writeNullableInterface(data, resultCallback);
        transactOneWay(73, data);
    }
    /* Code 95: Flush Location Updates */
    @Override public final void
    requestFlush
    (FlushRequest callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The callback is the only argument, so a flush sends no request object.
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(95, data);
    }
    /* Code 98: Add Geofences */
    @Override public final void
    addGeofences
    (GeofenceRequest request, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The geofence request is written as a parcelable and then the callback as a binder
        // interface, in that order.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(98, data);
    }
    /* Code 34: Get Location Availability */
    @Override public final LocationAvailability
    getLocationAvailability
    (String packageName) throws RemoteException {
        Parcel data = createRequestParcel();
        // The package name is the only argument and is written as a plain string.
        data.writeString(packageName);
        Parcel reply = transactAndReadReply(34, data);
        // The result is unpacked with LocationAvailability.CREATOR, and the reply is recycled
        // before the method returns.
        LocationAvailability result = (LocationAvailability) ParcelUtils.readParcelable(reply, LocationAvailability.CREATOR);
        reply.recycle();
        return result;
    }
    /* Code 12 */
    @Override public final void
    setLocationEnabledDeprecated
    (boolean enabled) throws RemoteException {
        Parcel data = createRequestParcel();
        int marker = ParcelUtils.MARKER;
        // The boolean travels as an int: true is written as 1 and false as 0.
        data.writeInt(enabled ? 1 : 0);
        transactOneWay(12, data);
    }

    /* Code 85 */
    @Override public final void
    setMockLocation
    (Location location, com.google.android.gms.common.api.internal.e_2 resultCallback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The location goes first, then the result callback.
        ParcelUtils.writeParcelable(data, location);
        ParcelUtils.writeNullableInterface(data, resultCallback);
        transactOneWay(85, data);
    }
    /* Code 88 */
    @Override public final void
    requestLocationUpdatesWithListener
    (LocationListenerHolder listener, LocationRequest request, com.google.android.gms.common.api.internal.e_2 result) throws RemoteException {
        Parcel data = createRequestParcel();
        // There are three arguments in a fixed order: the listener holder, then the
        // LocationRequest, then the result callback.
        ParcelUtils.writeParcelable(data, listener);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeNullableInterface(data, result);
        transactOneWay(88, data);
    }
    /* Code 89 */
    @Override public final void
    removeLocationUpdatesWithListener
    (LocationListenerHolder listener, com.google.android.gms.common.api.internal.e_2 falseCallback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The listener holder goes first, then the callback; removal sends no LocationRequest.
        ParcelUtils.writeParcelable(data, listener);
        ParcelUtils.writeNullableInterface(data, falseCallback);
        transactOneWay(89, data);
    }
    /* Code 82 */
    @Override public final void
    getLastLocationWithStatusCallback
    (LastLocationRequest request, LocationStatusCallback callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The last-location request goes first, then the status callback.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(82, data);
    }
    /* Code 63; the String argument is not sent, null is written in its place */
    @Override public final void
    checkLocationSettings
    (LocationSettingsRequest request, SettingsCallbacks callbacks, String packageName) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeNullableInterface(data, callbacks);
        // The null string still fills its slot in the parcel, so the order the remote side reads
        // in stays the same.
        data.writeString(null);
        transactOneWay(63, data);
    }
    /* Code 91 */
    @Override public final void
    sendReceiverRequest
    (ReceiverRequest request, LocationListenerHolder listener) throws RemoteException {
        Parcel data = createRequestParcel();
        // Both the request and the listener holder are written as parcelables, and no callback
        // interface is sent.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeParcelable(data, listener);
        transactOneWay(91, data);
    }
    /* Code 90 */
    @Override public final void
    getLastLocationWithListener
    (LastLocationRequest request, LocationListenerHolder listener) throws RemoteException {
        Parcel data = createRequestParcel();
        // The layout matches sendReceiverRequest: a request parcelable followed by the listener
        // holder.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeParcelable(data, listener);
        transactOneWay(90, data);
    }
    /* Code 97 */
    @Override public final void
    registerGeofences
    (GeofenceRegistration registration, PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The registration, the pending intent and the callback are written in that order.
        ParcelUtils.writeParcelable(data, registration);
        ParcelUtils.writeParcelable(data, intent);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(97, data);
    }
    /* Code 67 */
    @Override public final void
    registerStatusListener
    (ServiceStatusListener listener) throws RemoteException {
        Parcel data = createRequestParcel();
        // The listener interface is the only thing written.
        ParcelUtils.writeNullableInterface(data, listener);
        transactOneWay(67, data);
    }
    /* Code 6 */
    @Override public final void
    removeActivityUpdates
    (PendingIntent intent) throws RemoteException {
        Parcel data = createRequestParcel();
        // The pending intent is the only argument.
        ParcelUtils.writeParcelable(data, intent);
        transactOneWay(6, data);
    }
    /* Code 57 */
    @Override public final void
    registerGeofencesDeprecated
    (GeofenceRegistration registration, PendingIntent intent, GeofencerCallbacks callbacks) throws RemoteException {
        Parcel data = createRequestParcel();
        // The layout matches registerGeofences, but a GeofencerCallbacks interface fills the
        // callback slot and the transaction code differs.
        ParcelUtils.writeParcelable(data, registration);
        ParcelUtils.writeParcelable(data, intent);
        ParcelUtils.writeNullableInterface(data, callbacks);
        transactOneWay(57, data);
    }
    /* Code 87 */
    @Override public final CancelToken
    getCurrentLocationDeprecated
    (CurrentLocationRequest request, LocationStatusCallback callback) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeNullableInterface(data, callback);
        // This call must read a reply because the remote side sends back a binder for the pending
        // request.
        Parcel reply = transactAndReadReply(87, data);
        // The strong binder in the reply is wrapped with CancelToken.Stub.asInterface, which gives
        // the caller a CancelToken for this request.
        CancelToken result = CancelToken.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    /* Code 69 */
    @Override public final void
    removePendingIntentUpdates
    (PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The pending intent goes first, then the callback.
        ParcelUtils.writeParcelable(data, intent);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(69, data);
    }
    /* Code 92 */
    @Override public final CancelToken
    getCurrentLocation
    (CurrentLocationRequest request, LocationListenerHolder listener) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeParcelable(data, listener);
        // Unlike getCurrentLocationDeprecated, the listener is sent as a parcelable holder rather
        // than as an interface, and the reply is read the same way.
        Parcel reply = transactAndReadReply(92, data);
        CancelToken result = CancelToken.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    /* Code 72 */
    @Override public final void
    requestIntentUpdates
    (IntentUpdatesRequest request, PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The request goes first, then the pending intent, then the callback.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeParcelable(data, intent);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(72, data);
    }
    /* Code 5; the boolean argument is not sent, 1 is always written */
    @Override public final void
    requestActivityUpdates
    (long intervalMillis, boolean enabled, PendingIntent intent) throws RemoteException {
        Parcel data = createRequestParcel();
        // The interval is written first as a long, then the int, then the intent; for example,
        // intervalMillis 5000 is written as the long 5000 followed by 1.
        data.writeLong(intervalMillis);
        int marker = ParcelUtils.MARKER;
        data.writeInt(1);
        ParcelUtils.writeParcelable(data, intent);
        transactOneWay(5, data);
    }
    /* Code 59 */
    @Override public final void
    updateLocationRequest
    (LocationRequestUpdate update) throws RemoteException {
        Parcel data = createRequestParcel();
        // The update object is the whole payload.
        ParcelUtils.writeParcelable(data, update);
        transactOneWay(59, data);
    }
    /* Code 75 */
    @Override public final void
    updateOrientationRequest
    (OrientationRequestUpdate update) throws RemoteException {
        Parcel data = createRequestParcel();
        // The orientation update is the whole payload.
        ParcelUtils.writeParcelable(data, update);
        transactOneWay(75, data);
    }
    /* Code 84 */
    @Override public final void
    setMockMode
    (boolean enabled, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException {
        Parcel data = createRequestParcel();
        int marker = ParcelUtils.MARKER;
        // true is written as 1 and false as 0, ahead of the callback.
        data.writeInt(enabled ? 1 : 0);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(84, data);
    }
    /* Code 13 */
    @Override public final void
    setMockLocationDeprecated
    (Location location) throws RemoteException {
        Parcel data = createRequestParcel();
        // Unlike setMockLocation, no result callback is sent.
        ParcelUtils.writeParcelable(data, location);
        transactOneWay(13, data);
    }
    /* Code 70 */
    @Override public final void
    requestFusedLocationUpdates
    (FusedLocationRequest request, PendingIntent intent, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // The fused request goes first, then the pending intent, then the callback.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeParcelable(data, intent);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(70, data);
    }
    /* Code 74 */
    @Override public final void
    addGeofencesDeprecated
    (GeofenceRequest request, GeofencerCallbacks callbacks) throws RemoteException {
        Parcel data = createRequestParcel();
        // The request goes first, then the callbacks interface.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeNullableInterface(data, callbacks);
        transactOneWay(74, data);
    }
    /* Code 79 */
    @Override public final void
    requestIntentUpdatesWithOptions
    (PendingIntent intent, IntentUpdatesOptions options, com.google.android.gms.common.api.internal.e_2 callback) throws RemoteException {
        Parcel data = createRequestParcel();
        // Here the pending intent comes before the options object, which is the reverse of
        // requestIntentUpdates, where the request comes before the intent.
        ParcelUtils.writeParcelable(data, intent);
        ParcelUtils.writeParcelable(data, options);
        ParcelUtils.writeNullableInterface(data, callback);
        transactOneWay(79, data);
    }
}
