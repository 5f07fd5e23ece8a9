/*
 * Rebuilds a TripleStringPayload from SafeParcel data. Fields 1, 2 and 3 are read as strings and
 * passed to the constructor in that order; other ids are skipped by their size, and any missing
 * field stays null.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String first = null;
    String second = null;
    String third = null;
    // Loops until the position reaches the end recorded in the object header, reading one tagged
    // field on each pass.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            third = SafeParcelReader.createString(parcel, header);
          }
        } else {
          second = SafeParcelReader.createString(parcel, header);
        }
      } else {
        first = SafeParcelReader.createString(parcel, header);
      }
    }
    // Throws if the last field did not end exactly at that recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TripleStringPayload(first, second, third);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TripleStringPayload[size];
  }
}
