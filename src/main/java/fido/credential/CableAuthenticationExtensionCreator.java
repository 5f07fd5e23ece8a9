/*
 * Rebuilds CableAuthenticationExtension by looping over headers up to the end position from i0.
 * Only id 1 is read, through L with CableAuthenticationData.CREATOR, and every other id is handed
 * to h0.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CableAuthenticationExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel out) {
        int end = SafeParcelReader.i0(out);
        // If id 1 never appears, list stays null and is passed to the constructor's checkNotNull.
        ArrayList list = null;
        while (out.dataPosition() < end) {
            int header = SafeParcelReader.X(out);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(out,
                        header);
            } else {
                list = SafeParcelReader.L(out,
                        header,
                        CableAuthenticationData.CREATOR);
            }
        }
        SafeParcelReader.N(out,
                end);
        return new CableAuthenticationExtension(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CableAuthenticationExtension[size];
    }
}
