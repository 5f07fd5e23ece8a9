/*
 * Rebuilds a ModuleInstallStatusUpdate from a Parcel by looping until the end value from i0. It
 * sorts fields 1 to 5 by id into the session id, the state, two nullable byte counts and the error
 * code, then passes all five to the constructor.
 */
package app.module.install;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int intObjectEnd = SafeParcelReader.i0(parcel);
    int sessionId = 0;
    int installState = 0;
    // The byte counts start null rather than 0. If either stays null, or field 4 reads 0, the
    // constructor sets progress to null: 500 of 2000 bytes gives a Progress, but 500 with no total
    // does not.
    Long bytesDownloaded = null;
    Long totalBytesToDownload = null;
    int errorCode = 0;
    while (parcel.dataPosition() < intObjectEnd) {
      int propertyId = SafeParcelReader.X(parcel);
      switch (SafeParcelReader.O(propertyId)) {
        case 1:
          sessionId = SafeParcelReader.Z(parcel, propertyId);
          break;
        case 2:
          installState = SafeParcelReader.Z(parcel, propertyId);
          break;
        case 3:
          bytesDownloaded = SafeParcelReader.d0(parcel, propertyId);
          break;
        case 4:
          totalBytesToDownload = SafeParcelReader.d0(parcel, propertyId);
          break;
        case 5:
          errorCode = SafeParcelReader.Z(parcel, propertyId);
          break;
        default:
          SafeParcelReader.h0(parcel, propertyId);
          break;
      }
    }
    SafeParcelReader.N(parcel, intObjectEnd);
    return new ModuleInstallStatusUpdate(
        sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallStatusUpdate[size];
  }
}
