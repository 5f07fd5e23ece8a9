/*
 * Rebuilds a SeCardLoadingStateData from a Parcel. It reads id 1 as the loading state and ids 2
 * and 3 as nested objects through their own CREATOR fields, and sends other ids to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SeCardLoadingStateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // An absent id leaves its default: 0 for loadingState and null for each of the two id
        // objects.
        GooglePaymentMethodId googlePaymentMethodId = null;
        int loadingState = 0;
        SePrepaidCardId sePrepaidCardId = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // Id 1 is tested first and the switch handles the rest. The result is the same as one
            // switch over 1, 2 and 3, so a new id can be added as another case.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        googlePaymentMethodId = SafeParcelReader.C(parcel, header, GooglePaymentMethodId.CREATOR);
                        break;
                    case 3:
                        sePrepaidCardId = SafeParcelReader.C(parcel, header, SePrepaidCardId.CREATOR);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                }
            } else {
                loadingState = SafeParcelReader.Z(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new SeCardLoadingStateData(loadingState, googlePaymentMethodId, sePrepaidCardId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SeCardLoadingStateData[size];
    }
}
