/*
 * Pairs an int collection id with an array of SortItem, sent over a parcel as fields 1 and 2 and
 * rebuilt by SortOrderInfoParcelCreator through CREATOR. ResponseWithSortOrderInfoParcelCreator in
 * turn nests it in a GetSortOrderResponse. equals compares the items element by element in order,
 * so the same items in another order make unequal objects.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Contains the id of a collection, as well as the items in that collection
 */
@J3.E_2
@L3.c_2.a_2(creator = "SortOrderInfoCreator")
public final class SortOrderInfo extends L3.a_2 {

    @L3.c_2.c_3(getter = "getCollectionId", id = 1)
    public int collectionId;

    /**
     * May be null after reading when field 2 was absent. Arrays.equals and Arrays.hashCode both
     * accept that null.
     */
    @L3.c_2.c_3(getter = "getSortItems", id = 2)

    public SortItem[] sortItems;

    public SortOrderInfo() {
    }

    @L3.c_2.b_2
    public SortOrderInfo(
        @L3.c_2.e_2(id = 1) final int collectionId,
        @L3.c_2.e_2(id = 2) final SortItem[] sortItems
    ) {
        this.collectionId = collectionId;
        this.sortItems = sortItems;
    }

    @Override
    public final boolean equals(@k.Q_2 final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof SortOrderInfo) {
            final SortOrderInfo other = (SortOrderInfo) obj;

            return
                J3.x_2.b(collectionId, other.collectionId) &&
                Arrays.equals(sortItems, other.sortItems);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return J3.x_2.c(collectionId, Arrays.hashCode(sortItems));
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // collectionId goes in as field 1 and the items as field 2, with flags passed on to the
        // array write, between the opening call and the closing call given start.
        final int start = L3.b_2.a(dest);

        L3.b_2.F(dest, 1, collectionId);
        L3.b_2.c0(dest, 2, sortItems, flags, false);

        L3.b_2.b(dest, start);
    }

    public static final Parcelable.Creator<SortOrderInfo> CREATOR = new SortOrderInfoParcelCreator();
}
