/*
 * Rebuilds a SePrepaidCardId from a Parcel. It reads id 1 as a nested SeServiceProvider through
 * its CREATOR and ids 2 and 3 as strings, and sends other ids to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SePrepaidCardIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Each field starts null and keeps that value when its id is absent, so a parcel holding
        // only id 3 gives a card id with just cid set.
        SeServiceProvider serviceProvider = null;
        String serviceProviderCardId = null;
        String cid = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    serviceProvider = SafeParcelReader.C(parcel, header, SeServiceProvider.CREATOR);
                    break;
                case 2:
                    serviceProviderCardId = SafeParcelReader.G(parcel, header);
                    break;
                case 3:
                    cid = SafeParcelReader.G(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new SePrepaidCardId(serviceProvider, serviceProviderCardId, cid);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SePrepaidCardId[size];
    }
}
