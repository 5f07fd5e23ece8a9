/*
 * Builds a BrightnessController from an android.app.Activity, which is taken from the stored
 * Provider on each get() and passed to newInstance().
 */
package analytics;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class BrightnessControllerFactory implements Factory<BrightnessController> {
  /**
   * Typed as the plain Activity rather than AppCompatActivity, so whatever Activity binding the
   * component supplies is accepted.
   */
  public final Provider<Activity> activityProvider;

  public BrightnessControllerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BrightnessController get() {
    return newInstance(activityProvider.get());
  }

  public static BrightnessControllerFactory create(Provider<Activity> activityProvider) {
    return new BrightnessControllerFactory(activityProvider);
  }

  /**
   * Static path for a caller that already holds an Activity. The argument goes to the constructor
   * unchecked.
   */
  public static BrightnessController newInstance(Activity activity) {
    return new BrightnessController(activity);
  }
}
