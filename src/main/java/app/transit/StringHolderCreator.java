/*
 * Rebuilds a StringHolder from a Parcel, keeping the string numbered 1 and handing every other
 * entry to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Stays null when no entry numbered 1 exists. If several exist, the last one read wins.
        String value = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
            } else {
                value = SafeParcelReader.G(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new StringHolder(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringHolder[size];
    }
}
