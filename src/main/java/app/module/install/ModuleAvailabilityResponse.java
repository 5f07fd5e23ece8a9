/*
 * Carries the result of a module availability check as a boolean and an int status drawn from
 * AvailabilityStatus. writeToParcel writes them into a Parcel as fields 1 and 2, and
 * ModuleAvailabilityResponseCreator, exposed as CREATOR, reads those same ids back to rebuild an
 * instance.
 */
package app.module.install;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import k.O_2;

/** Response object for checking module availability using {@link ModuleInstallClient}. */
@L3.c_2.a_2(creator = "ModuleAvailabilityResponseCreator")
public class ModuleAvailabilityResponse extends L3.a_2 {
  /** Possible values of the availability status. */
  @Retention(RetentionPolicy.CLASS)
  public @interface AvailabilityStatus {
    /**
     * 0 is also the status the creator keeps when a parcel carries no field 2.
     */
    int AVAILABLE = 0;
    int UNAVAILABLE = 1;
    int UNSUPPORTED = 2;
  }

  @O_2
  public static final Parcelable.Creator<ModuleAvailabilityResponse> CREATOR =
      new ModuleAvailabilityResponseCreator();

  public final @L3.c_2.c_3(id = 1, getter = "areModulesAvailable") boolean modulesAvailable;

  public final @L3.c_2.c_3(id = 2, getter = "getAvailabilityStatus")
  int availabilityStatus;

  @E3.a_2
  @L3.c_2.b_2
  public ModuleAvailabilityResponse(
      @L3.c_2.e_2(id = 1) boolean modulesAvailable, @L3.c_2.e_2(id = 2) int availabilityStatus) {
    this.modulesAvailable = modulesAvailable;
    this.availabilityStatus = availabilityStatus;
  }

  /** Returns whether the modules are available. */
  public boolean areModulesAvailable() {
    return modulesAvailable;
  }

  /** Returns the detailed availability status. */
  @AvailabilityStatus
  public int getAvailabilityStatus() {
    return availabilityStatus;
  }

  @Override
  public void writeToParcel(@O_2 Parcel dest, int flags) {
    // These ids must match the cases in ModuleAvailabilityResponseCreator; a field under any other
    // id goes to its default branch, and the value read back stays false or 0.
    int beginObjectHeader = L3.b_2.a(dest);
    L3.b_2.g(dest, 1, areModulesAvailable());
    L3.b_2.F(dest, 2, getAvailabilityStatus());
    L3.b_2.b(dest, beginObjectHeader);
  }
}
