/*
 * Reads a CredPropsOutputs back from a parcel, taking the flag from field id 1 and passing any
 * other id to the default branch.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredPropsOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int start = SafeParcelReader.i0(in);
        // The default of false stands when the parcel has no id 1.
        boolean isDiscoverableCredential = false;
        while (in.dataPosition() < start) {
            int header = SafeParcelReader.X(in);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    isDiscoverableCredential = SafeParcelReader.P(in, header);
                    break;
                default:
                    // Unknown ids go to h0, so they never change the flag.
                    SafeParcelReader.h0(in, header);
            }
        }
        SafeParcelReader.N(in, start);
        return new CredPropsOutputs(isDiscoverableCredential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredPropsOutputs[size];
    }
}
