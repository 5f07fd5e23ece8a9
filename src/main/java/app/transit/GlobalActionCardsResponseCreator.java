/*
 * Rebuilds a GlobalActionCardsResponse from a Parcel. It reads id 1 as the card array and id 2 as
 * the selected index, and hands any other id to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GlobalActionCardsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // These are the values used when an id is absent: selectedIndex 0 and cards null.
        int selectedIndex = 0;
        SelectableActionCard[] cards = null;

        // Reassignment means a repeated id keeps its last value. Entries with id 2 of 4 and then 7
        // leave selectedIndex at 7.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    cards = SafeParcelReader.K(parcel, header, SelectableActionCard.CREATOR);
                    break;
                case 2:
                    selectedIndex = SafeParcelReader.Z(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new GlobalActionCardsResponse(cards, selectedIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GlobalActionCardsResponse[size];
    }
}
