/*
 * A binder callback interface that delivers a Status together with a LocationAvailability;
 * LocationAvailabilityStatusCallbackStub turns incoming transactions into calls to it.
 */
package app.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public interface LocationAvailabilityStatusCallback extends IInterface {
    void onLocationAvailabilityStatus(Status status, LocationAvailability availability) throws RemoteException;
}
