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
public final class ActivityPresenterFactory implements h_2<FragmentNavigationManager> {
  public final c_2<BaseActivity<?, ?, ?>> presenterProvider;

  public ActivityPresenterFactory(c_2<BaseActivity<?, ?, ?>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ActivityPresenterFactory create(
      c_2<BaseActivity<?, ?, ?>> presenterProvider) {
    return new ActivityPresenterFactory(presenterProvider);
  }

  public static FragmentNavigationManager provideInstance(BaseActivity<?, ?, ?> presenter) {
    return new FragmentNavigationManager(presenter);
  }

  @Override
  public FragmentNavigationManager get() {
    return provideInstance(presenterProvider.get());
  }
}
