/*
 * Supplies a FragmentNavigationManager built around the BaseActivity returned by the injected
 * provider. The static create and provideInstance let callers build the factory or the manager
 * directly, and get() chains the provider call into provideInstance.
 */
package app.injection.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.base.BaseActivity;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ActivityPresenterFactory implements Factory<FragmentNavigationManager> {
  public final Provider<BaseActivity<?, ?, ?>> presenterProvider;

  public ActivityPresenterFactory(Provider<BaseActivity<?, ?, ?>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ActivityPresenterFactory create(
      Provider<BaseActivity<?, ?, ?>> presenterProvider) {
    return new ActivityPresenterFactory(presenterProvider);
  }

  public static FragmentNavigationManager provideInstance(BaseActivity<?, ?, ?> presenter) {
    return new FragmentNavigationManager(presenter);
  }

  @Override
  public FragmentNavigationManager get() {
    // Nothing is cached here. Each call asks the provider for the activity again and constructs a
    // new manager.
    return provideInstance(presenterProvider.get());
  }
}
