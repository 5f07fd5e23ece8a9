/*
 * Rebuilds a PassType from a parcel, keeping only field 1 and sending every other id to the other
 * branch until position j.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Pass type creator */
public final class PassTypeCreator implements Parcelable.Creator<PassType> {
  @Override
  public final PassType createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    // Stays 0 if field 1 never appears; a repeated field 1 overwrites the earlier value.
    int passTypeEnum = 0;
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      if (l != 1) {
        SafeParcelReader.h0(parcel, k);
      } else {
        passTypeEnum = SafeParcelReader.Z(parcel, k);
      }
    }
    SafeParcelReader.N(parcel, j);
    return new PassType(passTypeEnum);
  }

  @Override
  public final PassType[] newArray(int i) {
    return new PassType[i];
  }
}
