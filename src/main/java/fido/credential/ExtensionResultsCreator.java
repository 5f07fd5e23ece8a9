/*
 * Creator that reads a parcel into a LoadingManager. It takes a PublicKeyCredentialRequestOptions
 * from id 2, a Uri from id 3 and a byte array from id 4, looping until dataPosition reaches the
 * end position from i0.
 */
package fido.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtensionResultsCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel out) {
        int end = SafeParcelReader.i0(out);
        // Id 1 has no case and falls to the default branch together with unknown ids. Any of the
        // three fields left absent reaches LoadingManager as null.
        PublicKeyCredentialRequestOptions requestOptions = null;
        Uri uri = null;
        byte[] bytes = null;
        while (out.dataPosition() < end) {
            int header = SafeParcelReader.X(out);
            switch (SafeParcelReader.O(header)) {
                case 2:
                    // Nested objects are read with the CREATOR passed in, so the type written
                    // under each id must match the creator used here.
                    requestOptions = SafeParcelReader.C(out,
                            header,
                            PublicKeyCredentialRequestOptions.CREATOR);
                    break;
                case 3:
                    uri = SafeParcelReader.C(out,
                            header,
                            Uri.CREATOR);
                    break;
                case 4:
                    bytes = SafeParcelReader.h(out,
                            header);
                    break;
                default:
                    SafeParcelReader.h0(out,
                            header);
            }
        }
        SafeParcelReader.N(out,
                end);
        return new LoadingManager(requestOptions,
                uri,
                bytes);
    }

    /**
     * Returns a LoadingManager array, matching the type that createFromParcel builds.
     */
    @Override
    public final Object[] newArray(int size) {
        return new LoadingManager[size];
    }
}
