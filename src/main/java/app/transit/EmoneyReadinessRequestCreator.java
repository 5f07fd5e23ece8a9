/*
 * Reads an EmoneyReadinessRequest from a parcel, taking field 1 as the service provider and field
 * 2 as the account name and sending any other id to the default branch.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Check readiness for emoney request creator. */
public final class EmoneyReadinessRequestCreator implements Parcelable.Creator<EmoneyReadinessRequest> {

  @Override
  public final EmoneyReadinessRequest createFromParcel(Parcel parcel) {
    int j = SafeParcelReader.i0(parcel);
    // Both start null, so a parcel lacking either field yields a request with that string null; a
    // repeated id keeps its last value.
    String serviceProvider = null;
    String accountName = null;
    while (parcel.dataPosition() < j) {
      int k = SafeParcelReader.X(parcel);
      int l = SafeParcelReader.O(k);
      switch (l) {
        case 1:
          serviceProvider = SafeParcelReader.G(parcel, k);
          break;
        case 2:
          accountName = SafeParcelReader.G(parcel, k);
          break;
        default:
          SafeParcelReader.h0(parcel, k);
      }
    }
    SafeParcelReader.N(parcel, j);
    return new EmoneyReadinessRequest(serviceProvider, accountName);
  }

  @Override
  public final EmoneyReadinessRequest[] newArray(int i) {
    return new EmoneyReadinessRequest[i];
  }
}
