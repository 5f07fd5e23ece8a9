/*
 * Rebuilds a GetSeFeatureReadinessStatusResponse from a Parcel. It reads id 1 as the status, id 2
 * as a PendingIntent through PendingIntent.CREATOR and id 4 as the array of byte arrays. Any other
 * id, including 3, goes to h0.
 */
package app.transit;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SeFeatureReadinessResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        PendingIntent pendingIntent = null;
        // A parcel that holds only id 4, for example, yields status 0 and a null pendingIntent
        // alongside the byte arrays read.
        int status = 0;
        byte[][] seCards = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    status = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    pendingIntent = SafeParcelReader.C(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    seCards = SafeParcelReader.i(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new GetSeFeatureReadinessStatusResponse(status, pendingIntent, seCards);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray(2) returns an array with two null slots for the framework to fill.
        return new GetSeFeatureReadinessStatusResponse[size];
    }
}
