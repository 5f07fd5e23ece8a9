/*
 * Rebuilds a SavePassesRequest from a Parcel, taking the string under id 1 as json and the string
 * under id 2 as jwt. Any other id goes to h0 and changes neither string.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePassesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Both start null, so a parcel that lacks id 1 or id 2 yields a request with that string
        // null.
        String json = null;
        String jwt = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    json = SafeParcelReader.G(parcel, header);
                    break;
                case 2:
                    jwt = SafeParcelReader.G(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new SavePassesRequest(json, jwt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavePassesRequest[size];
    }
}
