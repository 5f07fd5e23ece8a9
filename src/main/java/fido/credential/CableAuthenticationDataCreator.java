/*
 * Rebuilds CableAuthenticationData from a Parcel. It takes an end position from
 * SafeParcelReader.i0 and then loops over headers until dataPosition reaches that end, switching
 * on O(header) against the field ids 1 to 4 that writeToParcel uses. The collected values then go
 * to the constructor.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CableAuthenticationDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel out) {
        int end = SafeParcelReader.i0(out);
        // Locals start at null and zero, so a field missing from the parcel reaches the
        // constructor with that value. A null array then meets the constructor's checkNotNull.
        byte[] bytes = null;
        byte[] bytes2 = null;
        byte[] bytes3 = null;
        long version = 0;
        while (out.dataPosition() < end) {
            int header = SafeParcelReader.X(out);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    version = SafeParcelReader.c0(out,
                            header);
                    break;
                case 2:
                    bytes = SafeParcelReader.h(out,
                            header);
                    break;
                case 3:
                    bytes2 = SafeParcelReader.h(out,
                            header);
                    break;
                case 4:
                    bytes3 = SafeParcelReader.h(out,
                            header);
                    break;
                // Any id other than 1 to 4 goes to h0 and leaves every local unchanged.
                default:
                    SafeParcelReader.h0(out,
                            header);
            }
        }
        // N is called with end only after the loop exits, and before the object is built.
        SafeParcelReader.N(out,
                end);
        return new CableAuthenticationData(version,
                bytes,
                bytes2,
                bytes3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CableAuthenticationData[size];
    }
}
