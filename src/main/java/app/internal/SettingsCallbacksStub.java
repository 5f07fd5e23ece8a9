/*
 * Receiving side of SettingsCallbacks: transaction code 1 carries one LocationSettingsResult,
 * which is decoded and passed to onLocationSettingsResult.
 */
package app.internal;

import android.os.Parcel;
import android.os.RemoteException;

import locationapi.LocationSettingsResult;

public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            LocationSettingsResult result = (LocationSettingsResult) ParcelUtils.readParcelable(data, LocationSettingsResult.CREATOR);
            // The parcel is checked with enforceNoDataAvail before the callback runs.
            ParcelUtils.enforceNoDataAvail(data);
            onLocationSettingsResult(result);
            return true;
        }
        // Any other code returns false and leaves the parcel unread.
        return false;
    }
}
