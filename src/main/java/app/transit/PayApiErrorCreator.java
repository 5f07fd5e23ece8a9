/*
 * Reads a PayApiError from a parcel, dispatching on ids 1 to 5 to fill the title, content, retry
 * flag, payload and code.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Pay API error creator. */
public final class PayApiErrorCreator implements Parcelable.Creator<PayApiError> {
  @Override
  public final PayApiError createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    // These starting values are what the constructor receives for fields the parcel lacks: null
    // for the strings and payload, false for retryable and 0 for the code.
    String title = null;
    String content = null;
    boolean retryable = false;
    byte[] errorPayload = null;
    int cardCentricPassesErrorCode = 0;
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      switch (l) {
        case 1:
          title = SafeParcelReader.G(parcel, k);
          break;
        case 2:
          content = SafeParcelReader.G(parcel, k);
          break;
        case 3:
          retryable = SafeParcelReader.P(parcel, k);
          break;
        case 4:
          errorPayload = SafeParcelReader.h(parcel, k);
          break;
        case 5:
          cardCentricPassesErrorCode = SafeParcelReader.Z(parcel, k);
          break;
        default:
          // An id outside 1 to 5 leaves every collected value unchanged.
          SafeParcelReader.h0(parcel, k);
      }
    }
    SafeParcelReader.N(parcel, j);
    return new PayApiError(title, content, retryable, errorPayload, cardCentricPassesErrorCode);
  }

  @Override
  public final PayApiError[] newArray(int i) {
    return new PayApiError[i];
  }
}
