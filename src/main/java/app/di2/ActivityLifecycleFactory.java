/*
 * Maps a ComponentActivity to its Lifecycle: get reads the activity from routerProvider and passes
 * it to the static provideActivityLifecycle, which calls the module.
 */
package app.di2;

import androidx.lifecycle.Lifecycle;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext;

/**
 * Provides Lifecycle from ComponentActivity through ActivityModule.provideActivityLifecycle under the
 * FromActivityContext qualifier. It is unscoped, so the module is called on every get().
 */
@ScopeMetadata
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext")
@DaggerGenerated
public final class ActivityLifecycleFactory implements Factory<Lifecycle> {
  /**
   * Supplies the activity whose Lifecycle is returned; it is read once per get.
   */
  public final Provider<ComponentActivity> routerProvider;

  public ActivityLifecycleFactory(Provider<ComponentActivity> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Lifecycle get() {
    return provideActivityLifecycle(routerProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so the activity is only requested when get runs.
   */
  public static ActivityLifecycleFactory create(Provider<ComponentActivity> routerProvider) {
    return new ActivityLifecycleFactory(routerProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static Lifecycle provideActivityLifecycle(ComponentActivity router) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideActivityLifecycle(router));
  }
}
