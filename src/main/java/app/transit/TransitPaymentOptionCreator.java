/*
 * Turns a parcel into a TransitPaymentOption. It reads an int, a boolean, two strings and two
 * nested objects, building the nested ones through the CREATOR of PaymentDetails and
 * OpenLoopMetadata.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Transit payment option creator. */
public final class TransitPaymentOptionCreator implements Parcelable.Creator<TransitPaymentOption> {
  /**
   * Rebuilds a TransitPaymentOption from field ids 1 to 6. A field missing from the parcel keeps its
   * starting value, so paymentType is 0, isLowValue is false and the rest are null.
   */
  @Override
  public final TransitPaymentOption createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    int paymentType = 0;
    boolean isLowValue = false;
    String description = null;
    String mapFactsId = null;
    PaymentDetails paymentDetails = null;
    OpenLoopMetadata openLoopDetails = null;
    // The loop takes fields in whatever order the parcel holds them and stops once dataPosition
    // reaches j; an id seen twice keeps its last value.
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      switch (l) {
        case 1:
          paymentType = SafeParcelReader.Z(parcel, k);
          break;
        case 2:
          isLowValue = SafeParcelReader.P(parcel, k);
          break;
        case 3:
          description = SafeParcelReader.G(parcel, k);
          break;
        case 4:
          mapFactsId = SafeParcelReader.G(parcel, k);
          break;
        case 5:
          paymentDetails = SafeParcelReader.C(parcel, k, PaymentDetails.CREATOR);
          break;
        case 6:
          openLoopDetails = SafeParcelReader.C(parcel, k, OpenLoopMetadata.CREATOR);
          break;
        default:
          // An unknown id changes none of the six collected values.
          SafeParcelReader.h0(parcel, k);
      }
    }
    SafeParcelReader.N(parcel, j);
    // Arguments go in id order 1 to 6, matching the case labels above.
    return new TransitPaymentOption(paymentType, isLowValue, description, mapFactsId, paymentDetails, openLoopDetails);
  }

  @Override
  public final TransitPaymentOption[] newArray(int i) {
    return new TransitPaymentOption[i];
  }
}
