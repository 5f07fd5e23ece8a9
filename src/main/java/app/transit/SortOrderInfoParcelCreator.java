/*
 * Rebuilds a SortOrderInfo from a parcel. Tag 1 gives the int collection id, and tag 2 gives the
 * SortItem array read through SortItem.CREATOR, so each nested item goes through
 * SortItemParcelCreator. Other tags go to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SortOrderInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SortOrderInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Absent tags leave sortItems null and collectionId 0, so a section with neither tag
        // yields SortOrderInfo(0, null).
        SortItem[] sortItems = null;
        int collectionId = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.h0(parcel, header);
                } else {
                    sortItems = SafeParcelReader.K(parcel, header, SortItem.CREATOR);
                }
            } else {
                collectionId = SafeParcelReader.Z(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new SortOrderInfo(collectionId, sortItems);
    }
}
