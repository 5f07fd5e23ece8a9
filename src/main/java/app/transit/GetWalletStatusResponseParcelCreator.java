/*
 * Rebuilds a GetWalletStatusResponse from a parcel. Tag 1 supplies the boolean, tag 2 the int
 * array, and other tags go to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetWalletStatusResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GetWalletStatusResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // These defaults apply when a tag is absent. An entry list with neither tag yields a
        // response that reports the UI as unavailable and has a null issue array.
        int[] foundIssues = null;
        boolean isWalletUiAvailable = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.h0(parcel, header);
                } else {
                    foundIssues = SafeParcelReader.u(parcel, header);
                }
            } else {
                isWalletUiAvailable = SafeParcelReader.P(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new GetWalletStatusResponse(isWalletUiAvailable, foundIssues);
    }
}
