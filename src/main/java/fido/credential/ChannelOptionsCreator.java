/*
 * Rebuilds a CredentialDetails object from a parcel of id-tagged fields. It reads headers until
 * the data position reaches the bound returned by i0, routes each value by field id into one of
 * six locals, then passes them to the constructor in id order. A field absent from the parcel
 * keeps null or false, and a repeated id overwrites the earlier value.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChannelOptionsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String firstText = null;
        String secondText = null;
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        boolean firstFlag = false;
        boolean secondFlag = false;

        // Fields may arrive in any order; only the id in each header decides which local receives
        // the value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids other than 1 to 6 are handed to h0 instead of being stored.
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new CredentialDetails(firstText, secondText, firstBytes, secondBytes, firstFlag, secondFlag);
    }

    @Override
    public Object[] newArray(int size) {
        return new CredentialDetails[size];
    }
}
