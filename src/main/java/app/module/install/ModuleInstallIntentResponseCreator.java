/*
 * Rebuilds a ModuleInstallIntentResponse from a Parcel by looping while the data position is below
 * the end value from i0, and reads field 1 with PendingIntent.CREATOR.
 */
package app.module.install;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int intObjectEnd = SafeParcelReader.i0(parcel);
    // Stays null when field 1 is absent, and getPendingIntent then hands callers no intent.
    PendingIntent pendingIntent = null;
    while (parcel.dataPosition() < intObjectEnd) {
      int propertyId = SafeParcelReader.X(parcel);
      switch (SafeParcelReader.O(propertyId)) {
        case 1:
          pendingIntent = SafeParcelReader.C(parcel, propertyId, PendingIntent.CREATOR);
          break;
        default:
          SafeParcelReader.h0(parcel, propertyId);
          break;
      }
    }
    SafeParcelReader.N(parcel, intObjectEnd);
    return new ModuleInstallIntentResponse(pendingIntent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallIntentResponse[size];
  }
}
