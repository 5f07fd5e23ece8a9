/*
 * Rebuilds a TokenPayload from SafeParcel data, taking field 1 as its only string and skipping any
 * other id. With no field 1, the value stays null.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String value = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        value = SafeParcelReader.createString(parcel, header);
      }
    }
    // Throws when the read position does not end exactly at the object's recorded end, which
    // catches size mismatches.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TokenPayload(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TokenPayload[size];
  }
}
