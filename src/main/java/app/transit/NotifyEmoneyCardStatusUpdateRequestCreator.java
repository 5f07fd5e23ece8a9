/*
 * Reads a request back from SafeParcel data. Only field 1 is taken, as the JSON string; other ids
 * are skipped by their recorded size, and a missing field leaves the string null.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NotifyEmoneyCardStatusUpdateRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String json = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        json = SafeParcelReader.createString(parcel, header);
      }
    }
    // Fails the read when the position does not land exactly on the object's recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new NotifyEmoneyCardStatusUpdateRequest(json);
  }

  @Override
  public final Object[] newArray(int size) {
    return new NotifyEmoneyCardStatusUpdateRequest[size];
  }
}
