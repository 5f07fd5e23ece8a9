/*
 * Rebuilds SmartTapTransmissionData from a parcel. The string array comes from the entry tagged 1,
 * and every other entry goes to h0 until the position reaches end.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SmartTapTransmissionDataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SmartTapTransmissionData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Null if tag 1 never appears. A later tag 1 entry replaces an earlier one.
        String[] transmittedIds = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
            } else {
                transmittedIds = SafeParcelReader.H(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new SmartTapTransmissionData(transmittedIds);
    }
}
