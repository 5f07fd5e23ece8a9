/*
 * Receiving side of the location-status callback: transaction code 1 is decoded into a Status and
 * a Location and passed to the subclass's onLocationStatus.
 */
package app.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // The reads follow a fixed order, Status then Location, so a sender that wrote them in
            // another order would be misread.
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            Location location = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onLocationStatus(status, location);
            return true;
        }
        return false;
    }
}
