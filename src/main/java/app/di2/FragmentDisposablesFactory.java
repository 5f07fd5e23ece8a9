/*
 * Takes a Lifecycle from lifecycleProvider on each get and passes it to the static
 * provideFragmentDisposables, so each call yields whatever the module returns for that Lifecycle;
 * no scope is recorded, so neither the factory nor the component reuses a result.
 */
package app.di2;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Provides CompositeDisposable from Lifecycle through FragmentModule.provideFragmentDisposable. The
 * FromFragmentContext qualifier keeps it apart from the activity-level CompositeDisposable
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromFragmentContext")
@DaggerGenerated
public final class FragmentDisposablesFactory implements Factory<CompositeDisposable> {
  /**
   * Lifecycle source, fetched once per get; the factory never caches it.
   */
  public final Provider<Lifecycle> lifecycleProvider;

  public FragmentDisposablesFactory(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CompositeDisposable get() {
    return provideFragmentDisposables(lifecycleProvider.get());
  }

  public static FragmentDisposablesFactory create(Provider<Lifecycle> lifecycleProvider) {
    return new FragmentDisposablesFactory(lifecycleProvider);
  }

  /**
   * Static form for direct calls; a null module result throws a NullPointerException.
   */
  public static CompositeDisposable provideFragmentDisposables(Lifecycle lifecycle) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideFragmentDisposable(lifecycle));
  }
}
