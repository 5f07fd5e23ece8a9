/*
 * Rebuilds a WearWalletIntentRequest from a Parcel, reading id 2 as the node id string and id 3 as
 * the intent source. Other ids, such as 1, go to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WearWalletIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // These are the values for absent ids: intentSource 0 and wearNodeId null. A parcel with
        // only id 3, set to 5, yields a null node id and source 5.
        int intentSource = 0;
        String wearNodeId = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 2:
                    wearNodeId = SafeParcelReader.G(parcel, header);
                    break;
                case 3:
                    intentSource = SafeParcelReader.Z(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new WearWalletIntentRequest(wearNodeId, intentSource);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WearWalletIntentRequest[size];
    }
}
