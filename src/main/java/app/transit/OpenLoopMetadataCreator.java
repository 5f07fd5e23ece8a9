/*
 * Decodes OpenLoopMetadata from a Parcel by reading the object header, then looping over tagged
 * fields until the recorded end. Ids 1 to 3 become the title, text and button strings, and id 4
 * becomes a nested TransitAnimation. Unknown ids are skipped, so data with extra fields still
 * reads.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OpenLoopMetadataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String dialogTitle = null;
    String dialogText = null;
    String actionButtonText = null;
    TransitAnimation transitAnimation = null;
    // Fields can arrive in any order. If an id repeats, the later value wins, and any id never
    // seen leaves its variable null.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(parcel, header);
            } else {
              // The nested object carries its own header and length, so reading it consumes
              // exactly its bytes before the loop resumes.
              transitAnimation = SafeParcelReader.createParcelable(parcel, header, TransitAnimation.CREATOR);
            }
          } else {
            actionButtonText = SafeParcelReader.createString(parcel, header);
          }
        } else {
          dialogText = SafeParcelReader.createString(parcel, header);
        }
      } else {
        dialogTitle = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new OpenLoopMetadata(dialogTitle, dialogText, actionButtonText, transitAnimation);
  }

  @Override
  public final Object[] newArray(int size) {
    return new OpenLoopMetadata[size];
  }
}
