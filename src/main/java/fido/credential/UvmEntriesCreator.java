/*
 * Reads a UvmEntries from a parcel. Field id 1 holds a list whose elements are decoded with
 * UvmEntry.CREATOR, and any other id goes to the default branch.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class UvmEntriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // If id 1 never appears, entries stays null and UvmEntries receives null rather than an
        // empty list.
        ArrayList <UvmEntry> entries = null;
        int start = SafeParcelReader.i0(in);
        while (in.dataPosition() < start) {
            int header = SafeParcelReader.X(in);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    entries = SafeParcelReader.L(in, header, UvmEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.h0(in, header);
            }
        }
        SafeParcelReader.N(in, start);
        return new UvmEntries(entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UvmEntries[size];
    }
}
