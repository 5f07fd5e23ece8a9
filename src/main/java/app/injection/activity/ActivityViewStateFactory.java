/*
 * Builds a Navigator from the current BaseActivity and a FragmentNavigationManager, each pulled
 * from its own provider when get() runs. The manager provider is handed in by whoever wires this
 * factory, so whether the Navigator shares a manager with other users depends on that provider,
 * not on this class.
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
public final class ActivityViewStateFactory implements Factory<Navigator> {
  public final Provider<BaseActivity<?, ?, ?>> presenterProvider;

  public final Provider<FragmentNavigationManager> viewStateProvider;

  public ActivityViewStateFactory(Provider<BaseActivity<?, ?, ?>> presenterProvider,
      Provider<FragmentNavigationManager> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static ActivityViewStateFactory create(
      Provider<BaseActivity<?, ?, ?>> presenterProvider,
      Provider<FragmentNavigationManager> viewStateProvider) {
    return new ActivityViewStateFactory(presenterProvider, viewStateProvider);
  }

  public static Navigator provideInstance(BaseActivity<?, ?, ?> presenter,
      FragmentNavigationManager viewState) {
    return new Navigator(presenter, viewState);
  }

  @Override
  public Navigator get() {
    // The activity provider is asked first, then the manager provider. A new Navigator is built on
    // every call.
    return provideInstance(presenterProvider.get(), viewStateProvider.get());
  }
}
