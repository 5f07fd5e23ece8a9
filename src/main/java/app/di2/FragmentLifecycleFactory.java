/*
 * Maps a Fragment to a Lifecycle for the fragment graph: get reads the Fragment from
 * fragmentProvider and passes it to the static provideFragmentLifecycle, which delegates to the
 * module and checks the result for null.
 */
package app.di2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides Lifecycle from a Fragment through FragmentModule.provideFragmentLifecycle, qualified
 * FromFragmentContext. It is unscoped, so each get() asks the Fragment provider again.
 */
@ScopeMetadata
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromFragmentContext")
@DaggerGenerated
public final class FragmentLifecycleFactory implements Factory<Lifecycle> {
  /**
   * Source of the Fragment whose Lifecycle is provided.
   */
  public final Provider<Fragment> fragmentProvider;

  public FragmentLifecycleFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    return provideFragmentLifecycle(fragmentProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static FragmentLifecycleFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentLifecycleFactory(fragmentProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static Lifecycle provideFragmentLifecycle(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideFragmentLifecycle(fragment));
  }
}
