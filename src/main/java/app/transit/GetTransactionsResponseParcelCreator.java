/*
 * Rebuilds a GetTransactionsResponse from a parcel. The entry tagged 1 is read as a BytesPayload
 * array through BytesPayload.CREATOR, and any other tagged entry goes to h0.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetTransactionsResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GetTransactionsResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Left null when the parcel carries no entry tagged 1, so the response's array can be null
        // rather than empty.
        BytesPayload[] transactions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
            } else {
                transactions = SafeParcelReader.K(parcel, header, BytesPayload.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new GetTransactionsResponse(transactions);
    }
}
