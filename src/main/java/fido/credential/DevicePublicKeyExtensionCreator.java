/*
 * Rebuilds DevicePublicKeyExtension by walking headers up to the end position from i0. It reads id
 * 1 through P and passes all other ids to h0.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DevicePublicKeyExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel out) {
        int end = SafeParcelReader.i0(out);
        // If id 1 is absent from the parcel, the flag stays false when the constructor is called.
        boolean devicePublicKey = false;
        while (out.dataPosition() < end) {
            int header = SafeParcelReader.X(out);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(out,
                        header);
            } else {
                devicePublicKey = SafeParcelReader.P(out,
                        header);
            }
        }
        SafeParcelReader.N(out,
                end);
        return new DevicePublicKeyExtension(devicePublicKey);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DevicePublicKeyExtension[size];
    }
}
