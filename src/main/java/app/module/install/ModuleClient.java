package app.module.install;

import P3.B_2;

import android.app.Activity;
import android.content.Context;

import k.O_2;

/** Factory class for obtaining a {@link ModuleInstallClient}. */
public final class ModuleClient {
  /**
   * Gets a {@link ModuleInstallClient} for the given context.
   *
   * @param context The current context.
   * @return The client.
   */
  public static @O_2 ModuleInstallClient getClient(@O_2 Context context) {
    // Both overloads build the same B_2 type; only the kind of context passed in differs.
    return new B_2(context);
  }

  /**
   * Gets a {@link ModuleInstallClient} for the given activity.
   *
   * @param activity The current activity.
   * @return The client.
   */
  public static @O_2 ModuleInstallClient getClient(@O_2 Activity activity) {
    return new B_2(activity);
  }
}
