/*
 * Reads a DataChangeResponse back from a parcel. Fields 1, 2 and 3 go through the CREATOR of their
 * own types, and any other id goes to the default branch.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Data change listener response creator. */
public final class DataChangeResponseCreator implements Parcelable.Creator<DataChangeResponse> {
  @Override
  public final DataChangeResponse createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    // All three start null, so any field absent from the parcel reaches the constructor as null.
    DataChangeListenerType listenerType = null;
    SmartTapTransmissionData smartTapTransmissionData =
        null;
    SeCardLoadingStateData seCardLoadingStateData =
        null;
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      // The case labels 1 to 3 match the ids in DataChangeResponse's constructor annotations.
      // Fields may arrive in any order, and an id seen twice keeps its last value.
      switch (l) {
        case 1:
          listenerType = SafeParcelReader.C(parcel, k, DataChangeListenerType.CREATOR);
          break;
        case 2:
          smartTapTransmissionData = SafeParcelReader.C(parcel, k, SmartTapTransmissionData.CREATOR);
          break;
        case 3:
          seCardLoadingStateData = SafeParcelReader.C(parcel, k, SeCardLoadingStateData.CREATOR);
          break;
        default:
          SafeParcelReader.h0(parcel, k);
      }
    }
    // Runs once the loop has passed position j, before the object is built from the collected
    // values.
    SafeParcelReader.N(parcel, j);
    return new DataChangeResponse(listenerType, smartTapTransmissionData, seCardLoadingStateData);
  }

  @Override
  public final DataChangeResponse[] newArray(int i) {
    return new DataChangeResponse[i];
  }
}
