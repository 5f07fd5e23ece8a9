/*
 * Reads one UvmEntry from a parcel: an int from id 1 and two shorts from ids 2 and 3, passed to
 * the constructor in that order.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UvmEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int start = SafeParcelReader.i0(in);
        // All three values default to 0 when their id is missing from the parcel.
        int userVerificationMethod = 0;
        short keyProtection = 0;
        short matcherProtection = 0;
        while (in.dataPosition() < start) {
            int header = SafeParcelReader.X(in);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    userVerificationMethod = SafeParcelReader.Z(in, header);
                    break;
                case 2:
                    // Ids 2 and 3 both go through f0 and land in short locals. Swapping the cases
                    // would silently exchange keyProtection and matcherProtection, since they
                    // share a type.
                    keyProtection = SafeParcelReader.f0(in, header);
                    break;
                case 3:
                    matcherProtection = SafeParcelReader.f0(in, header);
                    break;
                default:
                    SafeParcelReader.h0(in, header);
            }
        }
        SafeParcelReader.N(in, start);
        // Constructor order is userVerificationMethod, keyProtection, matcherProtection.
        return new UvmEntry(userVerificationMethod, keyProtection, matcherProtection);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UvmEntry[size];
    }
}
