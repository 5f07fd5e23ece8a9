package app.di2;

import android.app.Activity;

import app.activity.AppActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding that yields AppActivity through ActivityModule.provideComponentActivity. The
 * lifecycle and disposables factories below take an AppActivity.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityRouterFactory implements Factory<AppActivity> {
  public final Provider<Activity> activityProvider;

  public ActivityRouterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppActivity get() {
    return provideActivityRouter(activityProvider.get());
  }

  public static ActivityRouterFactory create(Provider<Activity> activityProvider) {
    return new ActivityRouterFactory(activityProvider);
  }

  /**
   * A null from the module becomes NullPointerException.
   */
  public static AppActivity provideActivityRouter(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideComponentActivity(activity));
  }
}
