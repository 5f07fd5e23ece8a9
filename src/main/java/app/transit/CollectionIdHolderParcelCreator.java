/*
 * Rebuilds a SeServiceProvider from a parcel. The loop walks entries until the parcel position
 * reaches end, keeps the int from the entry tagged 1, and passes every other entry to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CollectionIdHolderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SeServiceProvider[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Stays 0 when no entry tagged 1 is present. If that tag appears twice, the later value
        // overwrites the earlier one.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
            } else {
                value = SafeParcelReader.Z(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new SeServiceProvider(value);
    }
}
