/*
 * Rebuilds an ActionCardsHolder from a Parcel: it walks the entries up to the end position, keeps
 * the card array from the entry numbered 2 and hands every other entry to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardsHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        ActionCard[] cards = null;

        // The loop stops only when the read position reaches end. If no entry numbered 2 appears,
        // cards stays null and the holder is built with null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 2) {
                SafeParcelReader.h0(parcel, header);
            } else {
                cards = SafeParcelReader.K(parcel, header, ActionCard.CREATOR);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new ActionCardsHolder(cards);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActionCardsHolder[size];
    }
}
