package app.injection.activity;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import app.base.BaseActivity;

import pe.c_2;

@e_2
@w_2
@x_2("dagger.hilt.android.scopes.ActivityScoped")
public final class ActivityViewStateFactory implements h_2<Navigator> {
  public final c_2<BaseActivity<?, ?, ?>> presenterProvider;

  public final c_2<FragmentNavigationManager> viewStateProvider;

  public ActivityViewStateFactory(c_2<BaseActivity<?, ?, ?>> presenterProvider,
      c_2<FragmentNavigationManager> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static ActivityViewStateFactory create(
      c_2<BaseActivity<?, ?, ?>> presenterProvider,
      c_2<FragmentNavigationManager> viewStateProvider) {
    return new ActivityViewStateFactory(presenterProvider, viewStateProvider);
  }

  public static Navigator provideInstance(BaseActivity<?, ?, ?> presenter,
      FragmentNavigationManager viewState) {
    // The activity is passed first and the navigation manager second, matching the Navigator
    // constructor.
    return new Navigator(presenter, viewState);
  }

  @Override
  public Navigator get() {
    return provideInstance(presenterProvider.get(), viewStateProvider.get());
  }
}
