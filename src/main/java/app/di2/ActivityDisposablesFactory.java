package app.di2;

import androidx.lifecycle.A_2;

import app.activity.AppActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Provides CompositeDisposable through ActivityModule.provideActivityDisposable. The binding
 * carries the FromActivityContext qualifier, so only requests marked with it resolve here.
 */
@ScopeMetadata
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext")
@DaggerGenerated
public final class ActivityDisposablesFactory implements Factory<CompositeDisposable> {
  public final Provider<AppActivity> routerProvider;

  public final Provider<A_2> lifecycleProvider;

  public ActivityDisposablesFactory(Provider<AppActivity> routerProvider,
      Provider<A_2> lifecycleProvider) {
    this.routerProvider = routerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CompositeDisposable get() {
    // AppActivity is fetched before A_2 on each call. Being unscoped, every call goes back to the
    // module.
    return provideActivityDisposables(routerProvider.get(), lifecycleProvider.get());
  }

  public static ActivityDisposablesFactory create(Provider<AppActivity> routerProvider,
      Provider<A_2> lifecycleProvider) {
    return new ActivityDisposablesFactory(routerProvider, lifecycleProvider);
  }

  public static CompositeDisposable provideActivityDisposables(AppActivity router,
      A_2 lifecycle) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideActivityDisposable(router, lifecycle));
  }
}
