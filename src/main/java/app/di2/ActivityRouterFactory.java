/*
 * Reads an Activity from activityProvider on each get and passes it through the static
 * provideActivityRouter to the module, which returns the ComponentActivity; the factory keeps only
 * the provider it was built with.
 */
package app.di2;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding that yields ComponentActivity through ActivityModule.provideComponentActivity. The
 * lifecycle and disposables factories below take an ComponentActivity.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityRouterFactory implements Factory<ComponentActivity> {
  /**
   * Holds the Activity source; nothing is fetched until get is called.
   */
  public final Provider<Activity> activityProvider;

  public ActivityRouterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ComponentActivity get() {
    return provideActivityRouter(activityProvider.get());
  }

  public static ActivityRouterFactory create(Provider<Activity> activityProvider) {
    return new ActivityRouterFactory(activityProvider);
  }

  /**
   * Also callable directly; checkNotNullFromProvides turns a null module result into a
   * NullPointerException.
   */
  public static ComponentActivity provideActivityRouter(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideComponentActivity(activity));
  }
}
