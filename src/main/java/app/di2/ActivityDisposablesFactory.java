/*
 * Supplies the CompositeDisposable bound under the FromActivityContext qualifier by handing a
 * ComponentActivity and a Lifecycle to ActivityModule.provideActivityDisposable. The component
 * builds the factory with create and then calls get, which pulls both inputs from their providers
 * and passes them to the static provide method.
 */
package app.di2;

import androidx.lifecycle.Lifecycle;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;
import com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext;

@ScopeMetadata
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext")
@DaggerGenerated
public final class ActivityDisposablesFactory implements Factory<CompositeDisposable> {
  /**
   * Source of the ComponentActivity passed as the first argument to the module method.
   */
  public final Provider<ComponentActivity> routerProvider;

  public final Provider<Lifecycle> lifecycleProvider;

  public ActivityDisposablesFactory(Provider<ComponentActivity> routerProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.routerProvider = routerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CompositeDisposable get() {
    // ComponentActivity is fetched before Lifecycle on each call. Being unscoped, every call goes back to the
    // module.
    return provideActivityDisposables(routerProvider.get(), lifecycleProvider.get());
  }

  public static ActivityDisposablesFactory create(Provider<ComponentActivity> routerProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new ActivityDisposablesFactory(routerProvider, lifecycleProvider);
  }

  /**
   * Static entry the component can call directly; a null result from the module method makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static CompositeDisposable provideActivityDisposables(ComponentActivity router,
      Lifecycle lifecycle) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideActivityDisposable(router, lifecycle));
  }
}
