/*
 * Rebuilds a ModuleInstallResponse from a Parcel by looping until the end value from i0, reading
 * field 1 as the int session id and field 2 as the boolean.
 */
package app.module.install;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int intObjectEnd = SafeParcelReader.i0(parcel);
    // If field 1 is absent, the session id stays 0, so isInstalled() on the result returns true.
    // If field 2 is absent, the boolean stays false, which matches the annotated default.
    int sessionId = 0;
    boolean shouldUnregisterListener = false;
    while (parcel.dataPosition() < intObjectEnd) {
      int propertyId = SafeParcelReader.X(parcel);
      switch (SafeParcelReader.O(propertyId)) {
        case 1:
          sessionId = SafeParcelReader.Z(parcel, propertyId);
          break;
        case 2:
          shouldUnregisterListener = SafeParcelReader.P(parcel, propertyId);
          break;
        default:
          SafeParcelReader.h0(parcel, propertyId);
          break;
      }
    }
    SafeParcelReader.N(parcel, intObjectEnd);
    return new ModuleInstallResponse(sessionId, shouldUnregisterListener);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallResponse[size];
  }
}
