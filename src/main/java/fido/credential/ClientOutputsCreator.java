/*
 * Rebuilds a ClientOutputs from a Parcel. It reads field headers in a loop until the parcel's read
 * position reaches the bound obtained at the start. Each id from 1 to 4 is decoded with the
 * matching type's CREATOR, and any output whose id never appears stays null.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.i0(parcel);
        UvmEntries uvmEntries = null;
        DevicePublicKeyOutputs devicePubKey = null;
        CredPropsOutputs credProps = null;
        PrfOutputs prf = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    uvmEntries = SafeParcelReader.C(parcel, header, UvmEntries.CREATOR);
                    break;
                case 2:
                    devicePubKey = SafeParcelReader.C(parcel, header, DevicePublicKeyOutputs.CREATOR);
                    break;
                case 3:
                    credProps = SafeParcelReader.C(parcel, header, CredPropsOutputs.CREATOR);
                    break;
                case 4:
                    prf = SafeParcelReader.C(parcel, header, PrfOutputs.CREATOR);
                    break;
                // Headers with any other id are handed to h0 instead of being stored in a field.
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, validate);
        return new ClientOutputs(uvmEntries, devicePubKey, credProps, prf);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a ClientOutputs array of the requested size, with every element null.
        return new ClientOutputs[size];
    }
}
