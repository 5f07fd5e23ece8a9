/*
 * Rebuilds a PayApiAvailabilityRequest from a Parcel, taking the integer under id 1 as the request
 * type and handing every other id to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayApiAvailabilityRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Stays 0 if id 1 never appears, including when end is already at or before the read
        // position and the loop does not run.
        int requestType = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
            } else {
                requestType = SafeParcelReader.Z(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new PayApiAvailabilityRequest(requestType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PayApiAvailabilityRequest[size];
    }
}
