/*
 * Rebuilds a GetTransitCardsResponse by walking the parcel's entries up to end and sorting each by
 * its tag. Tags 1 and 4 are arrays read with TransitCard.CREATOR and TransitPaymentOption.CREATOR,
 * tags 2 and 3 are bitmaps read with Bitmap.CREATOR, and any other tag goes to h0.
 */
package app.transit;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetTransitCardsResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GetTransitCardsResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Any field whose tag never appears stays null in the result. For example, a parcel
        // holding only tags 1 and 4 yields a response with both logo images null.
        TransitCard[] transitCards = null;
        Bitmap payLogoImage = null;
        Bitmap darkPayLogoImage = null;
        TransitPaymentOption[] transitPaymentOptions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // The nested tests give the same mapping as a switch on fieldId. A repeated tag
            // overwrites the value read earlier.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId == 3) {
                        darkPayLogoImage = SafeParcelReader.C(parcel, header, Bitmap.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.h0(parcel, header);
                    } else {
                        transitPaymentOptions = SafeParcelReader.K(parcel, header, TransitPaymentOption.CREATOR);
                    }
                } else {
                    payLogoImage = SafeParcelReader.C(parcel, header, Bitmap.CREATOR);
                }
            } else {
                transitCards = SafeParcelReader.K(parcel, header, TransitCard.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new GetTransitCardsResponse(transitCards, payLogoImage, darkPayLogoImage, transitPaymentOptions);
    }
}
