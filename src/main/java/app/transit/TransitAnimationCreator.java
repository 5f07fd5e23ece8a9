/*
 * Decodes a TransitAnimation from SafeParcel data: field 1 is an int, 2 a string, 3 a boolean and
 * 4 a second string, passed to the constructor in id order. Unknown ids are skipped by their size,
 * and missing ones leave 0, false or null.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TransitAnimationCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int intValue = 0;
    boolean booleanValue = false;
    String stringValue = null;
    String secondStringValue = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // Dispatch is by id only, so the order of fields in the Parcel does not matter and a
      // repeated id keeps its last value.
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(parcel, header);
            } else {
              secondStringValue = SafeParcelReader.createString(parcel, header);
            }
          } else {
            booleanValue = SafeParcelReader.readBoolean(parcel, header);
          }
        } else {
          stringValue = SafeParcelReader.createString(parcel, header);
        }
      } else {
        intValue = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TransitAnimation(intValue, stringValue, booleanValue, secondStringValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TransitAnimation[size];
  }
}
