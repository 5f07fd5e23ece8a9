/*
 * Builds a GetSortOrderResponse from a parcel whose entry tagged 1 holds a SortOrderInfo, read
 * through SortOrderInfo.CREATOR. newArray likewise makes GetSortOrderResponse arrays.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseWithSortOrderInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GetSortOrderResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Stays null when no tag 1 entry is present, and the response is then built with that
        // null.
        SortOrderInfo sortOrderInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
            } else {
                sortOrderInfo = SafeParcelReader.C(parcel, header, SortOrderInfo.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new GetSortOrderResponse(sortOrderInfo);
    }
}
