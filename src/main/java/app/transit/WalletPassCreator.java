/*
 * Rebuilds a WalletPass from a parcel by collecting up to ten fields in local variables, then
 * passing them to the WalletPass constructor once the loop passes position j. Nested values are
 * built by the CREATOR of PassType, Bitmap or PendingIntent, and the rest are read as strings or
 * an int.
 */
package app.transit;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WalletPassCreator implements Parcelable.Creator<WalletPass> {
  @Override
  public final WalletPass createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    PassType passType = null;
    String passId = null;
    String issuerName = null;
    String passName = null;
    Bitmap cardImage = null;
    String contentDescription = null;
    PendingIntent pendingIntent = null;
    String fallbackUrl = null;
    Bitmap passLogoImage = null;
    // Starts at 14343392 rather than 0, so a parcel without field 10 gives the same color as
    // WalletPass's no-argument constructor.
    int passCardColor = 14343392;
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      // Cases follow the constructor's ids 1 to 10. Fields may arrive in any order, and an id
      // repeated in the parcel keeps its last value.
      switch (l) {
        case 1:
          passType = SafeParcelReader.C(parcel, k, PassType.CREATOR);
          break;
        case 2:
          passId = SafeParcelReader.G(parcel, k);
          break;
        case 3:
          issuerName = SafeParcelReader.G(parcel, k);
          break;
        case 4:
          passName = SafeParcelReader.G(parcel, k);
          break;
        case 5:
          cardImage = SafeParcelReader.C(parcel, k, Bitmap.CREATOR);
          break;
        case 6:
          contentDescription = SafeParcelReader.G(parcel, k);
          break;
        case 7:
          pendingIntent = SafeParcelReader.C(parcel, k, PendingIntent.CREATOR);
          break;
        case 8:
          fallbackUrl = SafeParcelReader.G(parcel, k);
          break;
        case 9:
          passLogoImage = SafeParcelReader.C(parcel, k, Bitmap.CREATOR);
          break;
        case 10:
          passCardColor = SafeParcelReader.Z(parcel, k);
          break;
        default:
          SafeParcelReader.h0(parcel, k);
      }
    }
    SafeParcelReader.N(parcel, j);
    return new WalletPass(passType, passId, issuerName, passName, cardImage, contentDescription, pendingIntent, fallbackUrl, passLogoImage, passCardColor);
  }

  @Override
  public final WalletPass[] newArray(int i) {
    return new WalletPass[i];
  }
}
