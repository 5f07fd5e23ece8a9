/*
 * Provides an AppCompatActivity by passing the Activity from activityProvider to
 * ActivityModule.provideAppCompatActivity; it has no scope or qualifier, so every get asks for the
 * Activity again and calls the module afresh.
 */
package app.di2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityNavigatorFactory implements Factory<AppCompatActivity> {
  public final Provider<Activity> activityProvider;

  public ActivityNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideActivityNavigator(activityProvider.get());
  }

  public static ActivityNavigatorFactory create(Provider<Activity> activityProvider) {
    return new ActivityNavigatorFactory(activityProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException instead of
   * injecting null.
   */
  public static AppCompatActivity provideActivityNavigator(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppCompatActivity(activity));
  }
}
