/*
 * Rebuilds a BytesPayload from SafeParcel data. It walks the tagged fields inside the object
 * header, keeping field 1 as a byte array and field 2 as a long. Any other id is skipped by its
 * recorded size.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the Parcel keep these defaults: 0 for the long and null for the bytes.
    long longValue = 0L;
    byte[] bytes = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          longValue = SafeParcelReader.readLong(parcel, header);
        }
      } else {
        bytes = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    // Throws if the reads did not stop exactly at the header's recorded end, so a size mismatch
    // fails the read instead of passing silently.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new BytesPayload(bytes, longValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BytesPayload[size];
  }
}
