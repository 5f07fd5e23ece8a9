/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel by reading fields in a loop until the data
 * position reaches the end value from i0, sorting each field by the id from O into the boolean or
 * the int.
 */
package app.module.install;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int intObjectEnd = SafeParcelReader.i0(parcel);
    // An absent field keeps these starting values, so a parcel with neither field yields false
    // with status 0, AVAILABLE.
    boolean modulesAvailable = false;
    int availabilityStatus = 0;
    while (parcel.dataPosition() < intObjectEnd) {
      int propertyId = SafeParcelReader.X(parcel);
      switch (SafeParcelReader.O(propertyId)) {
        case 1:
          modulesAvailable = SafeParcelReader.P(parcel, propertyId);
          break;
        case 2:
          availabilityStatus = SafeParcelReader.Z(parcel, propertyId);
          break;
        default:
          SafeParcelReader.h0(parcel, propertyId);
          break;
      }
    }
    SafeParcelReader.N(parcel, intObjectEnd);
    return new ModuleAvailabilityResponse(modulesAvailable, availabilityStatus);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleAvailabilityResponse[size];
  }
}
