/*
 * Rebuilds a TypeCode from a parcel, keeping only the int under id 1 and sending any other id to
 * the other branch.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Type code creator. */
public final class TypeCodeCreator implements Parcelable.Creator<TypeCode> {
  @Override
  public final TypeCode createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    // A parcel without field 1 gives a TypeCode built from 0; a repeated field 1 keeps its last
    // value.
    int code = 0;
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      if (l != 1) {
        SafeParcelReader.h0(parcel, k);
      } else {
        code = SafeParcelReader.Z(parcel, k);
      }
    }
    SafeParcelReader.N(parcel, j);
    return new TypeCode(code);
  }

  @Override
  public final TypeCode[] newArray(int i) {
    return new TypeCode[i];
  }
}
