/*
 * Wraps a single SortOrderInfo for parcelling, writing it under id 1, and compares and hashes
 * instances by that one field.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;
import k.Q_2;

@E_2
@c_2.a_2(creator = "GetSortOrderResponseCreator")
public final class GetSortOrderResponse extends a_2 {
    /**
     * The Parcelable framework rebuilds instances through this static CREATOR.
     */
    public static final Parcelable.Creator<GetSortOrderResponse> CREATOR = new ResponseWithSortOrderInfoParcelCreator();
    @c_2.c_3(getter = "getSortOrderInfo", id = 1)
    public SortOrderInfo sortOrderInfo;

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            // Because the class is final, instanceof here matches only GetSortOrderResponse
            // itself, and null fails the test and falls through to false.
            if (o instanceof GetSortOrderResponse) {
                GetSortOrderResponse other = (GetSortOrderResponse) o;
                if (x_2.b(this.sortOrderInfo, other.sortOrderInfo)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.sortOrderInfo);
    }

    public GetSortOrderResponse() {
    }

    @c_2.b_2
    public GetSortOrderResponse(@c_2.e_2(id = 1) SortOrderInfo sortOrderInfo) {
        this.sortOrderInfo = sortOrderInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // sortOrderInfo is the only write between b_2.a and the b_2.b call given its result.
        int start = b_2.a(parcel);
        b_2.S(parcel, 1, this.sortOrderInfo, flags, false);
        b_2.b(parcel, start);
    }
}
