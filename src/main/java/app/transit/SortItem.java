/*
 * Holds an item id, a long ordering value and an alternative id, written to a parcel as fields 1,
 * 2 and 3 and rebuilt by SortItemParcelCreator through CREATOR. SortOrderInfo keeps an array of
 * these, so its equals and hashCode depend on the ones here, which compare and hash all three
 * fields.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

@J3.E_2
@L3.c_2.a_2(creator = "SortItemCreator")
public final class SortItem extends L3.a_2 {

    @L3.c_2.c_3(getter = "getSortItemId", id = 1)

    public String sortItemId;

    /**
     * A parcel without field 2 gives 0 here after reading. That is the same as an explicit
     * ordering of 0, so the two cases cannot be told apart.
     */
    @L3.c_2.c_3(getter = "getOrdering", id = 2)
    public long ordering;

    /**
     * Left null by the creator whenever field 3 is absent.
     */
    @k.Q_2
    @L3.c_2.c_3(getter = "getAlternativeSortItemId", id = 3)
    public String alternativeSortItemId;

    public SortItem() {
    }

    @L3.c_2.b_2
    public SortItem(
        @L3.c_2.e_2(id = 1) final String sortItemId,
        @L3.c_2.e_2(id = 2) final long ordering,
        @L3.c_2.e_2(id = 3) @k.Q_2 final String alternativeSortItemId
    ) {
        this.sortItemId = sortItemId;
        this.ordering = ordering;
        this.alternativeSortItemId = alternativeSortItemId;
    }

    @Override
    public final boolean equals(@k.Q_2 final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof SortItem) {
            final SortItem other = (SortItem) obj;

            return
                J3.x_2.b(sortItemId, other.sortItemId) &&
                J3.x_2.b(ordering, other.ordering) &&
                J3.x_2.b(alternativeSortItemId, other.alternativeSortItemId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return J3.x_2.c(sortItemId, ordering, alternativeSortItemId);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Fields go in id order 1, 2, 3 between the opening call and the closing call that
        // receives start.
        final int start = L3.b_2.a(dest);

        L3.b_2.Y(dest, 1, sortItemId, false);
        L3.b_2.K(dest, 2, ordering);
        L3.b_2.Y(dest, 3, alternativeSortItemId, false);

        L3.b_2.b(dest, start);
    }

    public static final Parcelable.Creator<SortItem> CREATOR = new SortItemParcelCreator();
}
