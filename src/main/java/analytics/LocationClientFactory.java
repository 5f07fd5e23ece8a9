/*
 * Builds a LocationClient from an Activity, which is taken from the stored Provider on each get()
 * and passed to newInstance().
 */
package analytics;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached here: each get() returns a new LocationClient. That type is the second
 * dependency ManagerBundleFactory takes.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class LocationClientFactory implements Factory<LocationClient> {
  public final Provider<Activity> activityProvider;

  public LocationClientFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationClient get() {
    return newInstance(activityProvider.get());
  }

  public static LocationClientFactory create(Provider<Activity> activityProvider) {
    return new LocationClientFactory(activityProvider);
  }

  /**
   * Static path for a caller that already has an Activity. The value is passed on unchecked.
   */
  public static LocationClient newInstance(Activity activity) {
    return new LocationClient(activity);
  }
}
