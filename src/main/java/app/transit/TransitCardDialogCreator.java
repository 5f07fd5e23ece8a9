/*
 * Decodes a TransitCardDialog from SafeParcel data by reading the object header, then switching on
 * each field's id until the recorded end. Ids 1, 2, 3 and 5 are strings; 4 and 6 are
 * PendingIntents; 7 is a Bitmap; 8 is a Bitmap array; and 9 is a nested TransitAnimation. The
 * collected values go to the constructor in id order.
 */
package app.transit;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TransitCardDialogCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String title = null;
    String dialogText = null;
    String actionButtonText = null;
    PendingIntent actionButtonIntent = null;
    String learnMoreButtonText = null;
    PendingIntent learnMoreButtonIntent = null;
    Bitmap mainImage = null;
    Bitmap[] paymentMethodLogo = null;
    TransitAnimation transitAnimation = null;
    // Fields are matched by id, not by position, so their order in the Parcel does not matter, and
    // a repeated id keeps its last value.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          title = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          dialogText = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          actionButtonText = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          actionButtonIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 5:
          learnMoreButtonText = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          learnMoreButtonIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 7:
          mainImage = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
          break;
        case 8:
          // createTypedArray rebuilds each element with Bitmap.CREATOR to give the logos array
          // back. A missing field leaves the array null.
          paymentMethodLogo = SafeParcelReader.createTypedArray(parcel, header, Bitmap.CREATOR);
          break;
        case 9:
          transitAnimation = SafeParcelReader.createParcelable(parcel, header, TransitAnimation.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Rejects data whose fields did not end exactly at the object's recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TransitCardDialog(title, dialogText, actionButtonText, actionButtonIntent, learnMoreButtonText, learnMoreButtonIntent, mainImage, paymentMethodLogo, transitAnimation);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TransitCardDialog[size];
  }
}
