/*
 * Rebuilds a DataChangeListenerType from a parcel by walking its fields up to position j and
 * keeping only the one with id 1.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Data change listener type creator. */
public final class DataChangeListenerTypeCreator implements Parcelable.Creator<DataChangeListenerType> {

  @Override
  public final DataChangeListenerType createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    // Starts at 0, so a parcel without field 1 yields type 0; if field 1 appears twice, the later
    // value overwrites the earlier one.
    int type = 0;
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      if (l != 1) {
        SafeParcelReader.h0(parcel, k);
      } else {
        type = SafeParcelReader.Z(parcel, k);
      }
    }
    SafeParcelReader.N(parcel, j);
    return new DataChangeListenerType(type);
  }

  @Override
  public final DataChangeListenerType[] newArray(int i) {
    return new DataChangeListenerType[i];
  }
}
