/*
 * Rebuilds a TransitCard from SafeParcel data. It reads the object header to learn where the
 * object ends, then reads one tagged field at a time and switches on its id. Id 1 is the int type;
 * 2, 5 and 6 are strings; 3 and 4 are bitmaps; 7 is a PendingIntent; and 8 is a nested
 * TransitCardDialog.
 */
package app.transit;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TransitCardCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String transitAgencyMapfactsId = null;
    Bitmap mainImage = null;
    Bitmap statusImage = null;
    String primaryText = null;
    String secondaryText = null;
    PendingIntent pendingIntent = null;
    TransitCardDialog transitCardDialog = null;
    // Defaults for fields the Parcel lacks: 0 for the type and null for the rest.
    int cardType = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          cardType = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          transitAgencyMapfactsId = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          mainImage = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
          break;
        case 4:
          statusImage = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
          break;
        case 5:
          primaryText = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          secondaryText = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 8:
          transitCardDialog = SafeParcelReader.createParcelable(parcel, header, TransitCardDialog.CREATOR);
          break;
        // Unknown ids are skipped by the size in their header, so data with extra fields still
        // parses.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading overshot or fell short of the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TransitCard(cardType, transitAgencyMapfactsId, mainImage, statusImage, primaryText, secondaryText, pendingIntent, transitCardDialog);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TransitCard[size];
  }
}
