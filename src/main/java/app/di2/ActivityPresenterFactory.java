/*
 * Provides a BaseActivity with wildcard type arguments by handing the Activity from
 * activityProvider to ActivityModule.provideBaseActivity; being unscoped, each get repeats both
 * the Activity lookup and the module call.
 */
package app.di2;

import android.app.Activity;

import app.base.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityPresenterFactory implements Factory<BaseActivity<?, ?, ?>> {
  public final Provider<Activity> activityProvider;

  public ActivityPresenterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity<?, ?, ?> get() {
    return provideActivityPresenter(activityProvider.get());
  }

  public static ActivityPresenterFactory create(Provider<Activity> activityProvider) {
    return new ActivityPresenterFactory(activityProvider);
  }

  /**
   * Static form used when no factory instance is needed; a null from the module is rejected with a
   * NullPointerException.
   */
  public static BaseActivity<?, ?, ?> provideActivityPresenter(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideBaseActivity(activity));
  }
}
