/*
 * Rebuilds a SortItem from a parcel until the position reaches end. Tags 1 and 3 are read as
 * strings, tag 2 as the long ordering, and other tags go to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SortItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SortItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // These defaults survive for absent tags. For example, a parcel with only tag 1 set to "x"
        // gives SortItem("x", 0, null).
        String sortItemId = null;
        long ordering = 0;
        String alternativeSortItemId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // The nested tests act as a switch on fieldId. Each branch only assigns, so tags may
            // arrive in any order and a repeat overwrites the earlier value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.h0(parcel, header);
                    } else {
                        alternativeSortItemId = SafeParcelReader.G(parcel, header);
                    }
                } else {
                    ordering = SafeParcelReader.c0(parcel, header);
                }
            } else {
                sortItemId = SafeParcelReader.G(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new SortItem(sortItemId, ordering, alternativeSortItemId);
    }
}
