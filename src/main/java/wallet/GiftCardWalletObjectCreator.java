/*
 * Rebuilds a GiftCardWalletObject from a parcel. It reads tagged fields in a loop until the parcel
 * position reaches the end value taken at the start, then passes the collected values to the
 * constructor in field-id order 2 through 9.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class GiftCardWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local starts as null or 0, and an id that never appears in the parcel leaves its
        // value there. For example, a parcel holding only id 3 yields an object whose wallet
        // object is null and whose two longs are 0.
        int end = SafeParcelReader.i0(parcel);
        CommonWalletObject commonWalletObject = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string7 = null;
        String string9 = null;
        long long6 = 0;
        long long8 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // Ids 2 to 9 each map to one constructor argument. Id 2 is the nested wallet object,
            // ids 6 and 8 are longs, and the rest are strings. A repeated id overwrites the
            // earlier value, so the last occurrence wins.
            switch (SafeParcelReader.O(header)) {
                case 2:
                    commonWalletObject = SafeParcelReader.C(parcel, header, CommonWalletObject.CREATOR);
                    break;
                case 3:
                    string3 = SafeParcelReader.G(parcel, header);
                    break;
                case 4:
                    string4 = SafeParcelReader.G(parcel, header);
                    break;
                case 5:
                    string5 = SafeParcelReader.G(parcel, header);
                    break;
                case 6:
                    long6 = SafeParcelReader.c0(parcel, header);
                    break;
                case 7:
                    string7 = SafeParcelReader.G(parcel, header);
                    break;
                case 8:
                    long8 = SafeParcelReader.c0(parcel, header);
                    break;
                case 9:
                    string9 = SafeParcelReader.G(parcel, header);
                    break;
                default:
                    // Ids outside 2 to 9 land here and are not stored in any local, so they never
                    // reach the constructed object.
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        // Runs once after the loop with the same end value and before the object is built.
        SafeParcelReader.N(parcel, end);
        return new GiftCardWalletObject(commonWalletObject, string3, string4, string5, long6, string7, long8, string9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GiftCardWalletObject[size];
    }
}
