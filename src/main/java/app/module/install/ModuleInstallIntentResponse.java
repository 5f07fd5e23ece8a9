package app.module.install;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import k.O_2;
import k.Q_2;

/** Response object for getting {@link PendingIntent} using {@link ModuleInstallClient}. */
@L3.c_2.a_2(creator = "ModuleInstallIntentResponseCreator")
public class ModuleInstallIntentResponse extends L3.a_2 {
  @O_2
  public static final Parcelable.Creator<ModuleInstallIntentResponse> CREATOR =
      new ModuleInstallIntentResponseCreator();

  /**
   * This is null when field 1 is absent from the parcel, because the creator starts from null.
   */
  public final @L3.c_2.c_3(id = 1, getter = "getPendingIntent") @Q_2 PendingIntent pendingIntent;

  @E3.a_2
  @L3.c_2.b_2
  public ModuleInstallIntentResponse(@L3.c_2.e_2(id = 1) @Q_2 PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }

  /** Returns the {@link PendingIntent} to install the modules, or {@code null} if there is none. */
  public @Q_2 PendingIntent getPendingIntent() {
    return pendingIntent;
  }

  @Override
  public void writeToParcel(@O_2 Parcel dest, int flags) {
    int beginObjectHeader = L3.b_2.a(dest);
    // The caller's flags are passed through when the nested PendingIntent is written.
    L3.b_2.S(dest, 1, getPendingIntent(), flags, false);
    L3.b_2.b(dest, beginObjectHeader);
  }
}
