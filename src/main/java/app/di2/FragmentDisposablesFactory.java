package app.di2;

import androidx.lifecycle.A_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Provides CompositeDisposable from A_2 through FragmentModule.provideFragmentDisposable. The
 * FromFragmentContext qualifier keeps it apart from the activity-level CompositeDisposable
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromFragmentContext")
@DaggerGenerated
public final class FragmentDisposablesFactory implements Factory<CompositeDisposable> {
  public final Provider<A_2> lifecycleProvider;

  public FragmentDisposablesFactory(Provider<A_2> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CompositeDisposable get() {
    return provideFragmentDisposables(lifecycleProvider.get());
  }

  public static FragmentDisposablesFactory create(Provider<A_2> lifecycleProvider) {
    return new FragmentDisposablesFactory(lifecycleProvider);
  }

  /**
   * A null from the module becomes NullPointerException.
   */
  public static CompositeDisposable provideFragmentDisposables(A_2 lifecycle) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideFragmentDisposable(lifecycle));
  }
}
