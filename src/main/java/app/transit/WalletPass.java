/*
 * Holds a wallet pass's type, ids, names, two optional images, text, a PendingIntent and a card
 * color, and carries them across a parcel as ids 1 to 10. writeToParcel writes each field under
 * its id, and WalletPassCreator reads them back into the ten-argument constructor. passCardColor
 * is the only final field, and its default of 14343392 is set in three places: the annotation, the
 * no-argument constructor and the creator's starting value. equals and hashCode use all ten
 * fields.
 */
package app.transit;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;

/** A wallet pass with its type, ids, issuer, images and display data. */
@E_2
@c_2.a_2(creator = "PassInstanceCreator")
public final class WalletPass extends a_2 {
  public static final Parcelable.Creator<WalletPass> CREATOR = new WalletPassCreator();

  @c_2.c_3(getter = "getPassType", id = 1)
  public PassType passType;

  @c_2.c_3(getter = "getPassId", id = 2)
  public String passId;

  @c_2.c_3(getter = "getIssuerName", id = 3)
  public String issuerName;

  @c_2.c_3(getter = "getPassName", id = 4)
  public String passName;

  @c_2.c_3(getter = "getCardImage", id = 5)
  @k.Q_2
  public Bitmap cardImage;

  @c_2.c_3(getter = "getContentDescription", id = 6)
  @k.Q_2
  public String contentDescription;

  @c_2.c_3(getter = "getPendingIntent", id = 7)
  public PendingIntent pendingIntent;

  @c_2.c_3(getter = "getFallbackUrl", id = 8)
  @k.Q_2
  public String fallbackUrl;

  @c_2.c_3(getter = "getPassLogoImage", id = 9)
  @k.Q_2
  public Bitmap passLogoImage;

  /**
   * The defaultValue here, the no-argument constructor and WalletPassCreator's starting value all
   * hold 14343392. A change to one needs the same change in the others, or an instance read from a
   * parcel without field 10 would differ from one built empty.
   */
  @c_2.c_3(defaultValue = "14343392", getter = "getPassCardColor", id = 10)
  public final int passCardColor;

  /**
   * Only passCardColor is set, since as a final field it must be assigned here; every other field
   * is left null.
   */
  public WalletPass() {
    this.passCardColor = 14343392;
  }

  @c_2.b_2
  public WalletPass(
      @c_2.e_2(id = 1) PassType passType, @c_2.e_2(id = 2) String passId, @c_2.e_2(id = 3) String issuerName, @c_2.e_2(id = 4) String passName, @c_2.e_2(id = 5) @k.Q_2 Bitmap cardImage, @c_2.e_2(id = 6) @k.Q_2 String contentDescription, @c_2.e_2(id = 7) PendingIntent pendingIntent, @c_2.e_2(id = 8) @k.Q_2 String fallbackUrl, @c_2.e_2(id = 9) @k.Q_2 Bitmap passLogoImage, @c_2.e_2(id = 10) int passCardColor) {
    this.passType = passType;
    this.passId = passId;
    this.issuerName = issuerName;
    this.passName = passName;
    this.cardImage = cardImage;
    this.contentDescription = contentDescription;
    this.pendingIntent = pendingIntent;
    this.fallbackUrl = fallbackUrl;
    this.passLogoImage = passLogoImage;
    this.passCardColor = passCardColor;
  }

  @Override
  public final boolean equals(@k.Q_2 Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof WalletPass) {
      WalletPass otherPassInstance = (WalletPass) other;
      if (x_2.b(this.passType, otherPassInstance.passType) && x_2.b(this.passId, otherPassInstance.passId) && x_2.b(this.issuerName, otherPassInstance.issuerName) && x_2.b(this.passName, otherPassInstance.passName) && x_2.b(this.cardImage, otherPassInstance.cardImage) && x_2.b(this.contentDescription, otherPassInstance.contentDescription) && x_2.b(this.pendingIntent, otherPassInstance.pendingIntent) && x_2.b(this.fallbackUrl, otherPassInstance.fallbackUrl) && x_2.b(this.passLogoImage, otherPassInstance.passLogoImage) && x_2.b(this.passCardColor, otherPassInstance.passCardColor)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return x_2.c(this.passType, this.passId, this.issuerName, this.passName, this.cardImage, this.contentDescription, this.pendingIntent, this.fallbackUrl, this.passLogoImage, this.passCardColor);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int pos = b_2.a(dest);
    // The ids 1 to 10 used here must match the switch cases in WalletPassCreator. Its default
    // branch handles any id it does not list, leaving that field at its starting value.
    b_2.S(dest, 1, this.passType, flags, false);
    b_2.Y(dest, 2, this.passId, false);
    b_2.Y(dest, 3, this.issuerName, false);
    b_2.Y(dest, 4, this.passName, false);
    b_2.S(dest, 5, this.cardImage, flags, false);
    b_2.Y(dest, 6, this.contentDescription, false);
    b_2.S(dest, 7, this.pendingIntent, flags, false);
    b_2.Y(dest, 8, this.fallbackUrl, false);
    b_2.S(dest, 9, this.passLogoImage, flags, false);
    b_2.F(dest, 10, this.passCardColor);
    b_2.b(dest, pos);
  }
}
