/*
 * Rebuilds FidoAppIdExtension by walking headers up to the end position from i0. It takes the
 * string with G only when the id is 2 and sends every other id to h0.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FidoAppIdExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel out) {
        int end = SafeParcelReader.i0(out);
        // If id 2 never appears, appId stays null and reaches the constructor's
        // Checks.checkNotNull.
        String appId = null;
        while (out.dataPosition() < end) {
            int header = SafeParcelReader.X(out);
            if (SafeParcelReader.O(header) != 2) {
                SafeParcelReader.h0(out, header);
            } else {
                appId = SafeParcelReader.G(out, header);
            }
        }
        SafeParcelReader.N(out, end);
        return new FidoAppIdExtension(appId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FidoAppIdExtension[size];
    }
}
