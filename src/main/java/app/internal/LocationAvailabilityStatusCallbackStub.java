/*
 * Receiving side of the availability-status callback: incoming transactions are decoded here and
 * passed to the subclass's onLocationAvailabilityStatus.
 */
package app.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationAvailabilityStatusCallbackStub extends BinderStub implements LocationAvailabilityStatusCallback {
    public LocationAvailabilityStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Status is read before LocationAvailability, so the sender must write them in that
            // order.
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            LocationAvailability availability = (LocationAvailability) ParcelUtils.readParcelable(data, LocationAvailability.CREATOR);
            // The parcel goes through ParcelUtils.enforceNoDataAvail before the callback runs.
            ParcelUtils.enforceNoDataAvail(data);
            onLocationAvailabilityStatus(status, availability);
            return true;
        }
        // Any other code returns false without reading the parcel.
        return false;
    }
}
