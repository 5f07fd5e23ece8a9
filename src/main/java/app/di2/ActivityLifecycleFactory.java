package app.di2;

import androidx.lifecycle.A_2;

import app.activity.AppActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides A_2 from AppActivity through ActivityModule.provideActivityLifecycle under the
 * FromActivityContext qualifier. It is unscoped, so the module is called on every get().
 */
@ScopeMetadata
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext")
@DaggerGenerated
public final class ActivityLifecycleFactory implements Factory<A_2> {
  public final Provider<AppActivity> routerProvider;

  public ActivityLifecycleFactory(Provider<AppActivity> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public A_2 get() {
    return provideActivityLifecycle(routerProvider.get());
  }

  public static ActivityLifecycleFactory create(Provider<AppActivity> routerProvider) {
    return new ActivityLifecycleFactory(routerProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static A_2 provideActivityLifecycle(AppActivity router) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideActivityLifecycle(router));
  }
}
