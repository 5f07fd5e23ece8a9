/*
 * Rebuilds a ProxyCard from a parcel. It reads tagged fields until the position reaches the end
 * value taken first, then passes two strings and an int to the constructor in id order 2, 3, 4.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyCardCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ProxyCard[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String string2 = null;
        String string3 = null;
        int int4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // This chain works like a switch: ids 2 and 3 are read as strings, 4 as an int, and
            // any other id goes to h0. An id absent from the parcel leaves null or 0, and a
            // repeated id keeps its last value.
            if (fieldId == 2) {
                string2 = SafeParcelReader.G(parcel, header);
            } else if (fieldId == 3) {
                string3 = SafeParcelReader.G(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.h0(parcel, header);
            } else {
                int4 = SafeParcelReader.Z(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new ProxyCard(string2, string3, int4);
    }
}
