package app.module.install;

import android.os.Parcel;
import android.os.Parcelable;

import k.O_2;

/** Response object for updating installed status using {@link ModuleInstallClient}. */
@L3.c_2.a_2(creator = "ModuleInstallResponseCreator")
public class ModuleInstallResponse extends L3.a_2 {
  @O_2
  public static final Parcelable.Creator<ModuleInstallResponse> CREATOR =
      new ModuleInstallResponseCreator();

  public final @L3.c_2.c_3(id = 1, getter = "getSessionId") int sessionId;

  /**
   * The default of false matches the creator's starting value when field 2 is missing from a
   * parcel.
   */
  public final @L3.c_2.c_3(id = 2, getter = "getShouldUnregisterListener", defaultValue = "false")
  boolean shouldUnregisterListener;

  @E3.a_2
  public ModuleInstallResponse(int sessionId) {
    // The single-argument form always leaves shouldUnregisterListener false.
    this(sessionId, false);
  }

  @L3.c_2.b_2
  public ModuleInstallResponse(
      @L3.c_2.e_2(id = 1) int sessionId, @L3.c_2.e_2(id = 2) boolean shouldUnregisterListener) {
    this.sessionId = sessionId;
    this.shouldUnregisterListener = shouldUnregisterListener;
  }

  /** Returns the session id for this install request. */
  public int getSessionId() {
    return sessionId;
  }

  /** Returns whether the listener should be unregistered. */
  public final boolean getShouldUnregisterListener() {
    return shouldUnregisterListener;
  }

  /** Returns {@code true} when the session id is {@code 0}. */
  public boolean isInstalled() {
    // Only an id of exactly 0 counts as installed. Any other value, negative ones included, does
    // not.
    return sessionId == 0;
  }

  @Override
  public void writeToParcel(@O_2 Parcel dest, int flags) {
    int beginObjectHeader = L3.b_2.a(dest);
    L3.b_2.F(dest, 1, getSessionId());
    // Writes the field directly. The getter returns the same value.
    L3.b_2.g(dest, 2, shouldUnregisterListener);
    L3.b_2.b(dest, beginObjectHeader);
  }
}
