/*
 * Rebuilds a DevicePublicKeyOutputs from a parcel. Field id 1 becomes the signature and id 2 the
 * authenticator output; any other id goes to the default branch.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DevicePublicKeyOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int start = SafeParcelReader.i0(in);
        // Both arrays start as null, so an id missing from the parcel reaches the constructor as
        // null.
        byte[] signature = null;
        byte[] authenticatorOutput = null;
        while (in.dataPosition() < start) {
            int header = SafeParcelReader.X(in);
            // Both cases read through the same call. Swapping them would silently exchange
            // signature and authenticatorOutput, since both are byte arrays.
            switch (SafeParcelReader.O(header)) {
                case 1:
                    signature = SafeParcelReader.h(in, header);
                    break;
                case 2:
                    authenticatorOutput = SafeParcelReader.h(in, header);
                    break;
                default:
                    SafeParcelReader.h0(in, header);
            }
        }
        SafeParcelReader.N(in, start);
        return new DevicePublicKeyOutputs(signature, authenticatorOutput);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DevicePublicKeyOutputs[size];
    }
}
