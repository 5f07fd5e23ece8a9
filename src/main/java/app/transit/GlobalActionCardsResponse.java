/*
 * Carries an array of SelectableActionCard and a selected index, and parcels them under ids 1 and
 * 2, the numbering GlobalActionCardsResponseCreator reads back. Equality compares the arrays
 * element by element and compares the index through x_2.b.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;
import k.Q_2;

@E_2
@c_2.a_2(creator = "GetPayGlobalActionCardsResponseCreator")
public final class GlobalActionCardsResponse extends a_2 {
    public static final Parcelable.Creator<GlobalActionCardsResponse> CREATOR = new GlobalActionCardsResponseCreator();
    @c_2.c_3(getter = "getCards", id = 1)
    public SelectableActionCard[] cards;
    @c_2.c_3(getter = "getSelectedIndex", id = 2)
    public int selectedIndex;

    public GlobalActionCardsResponse() {
    }

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof GlobalActionCardsResponse) {
                GlobalActionCardsResponse other = (GlobalActionCardsResponse) o;
                // Arrays.equals counts two null arrays as equal. Otherwise it compares the lengths
                // and each element's equals, so separate arrays of equal cards match.
                if (Arrays.equals(this.cards, other.cards) && x_2.b(this.selectedIndex, other.selectedIndex)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode follows the same element-wise rule as equals and gives 0 for a null
        // array.
        return x_2.c(Arrays.hashCode(this.cards), this.selectedIndex);
    }

    @c_2.b_2
    public GlobalActionCardsResponse(@c_2.e_2(id = 1) SelectableActionCard[] cards, @c_2.e_2(id = 2) int selectedIndex) {
        this.cards = cards;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        b_2.c0(parcel, 1, this.cards, flags, false);
        b_2.F(parcel, 2, this.selectedIndex);
        b_2.b(parcel, start);
    }
}
