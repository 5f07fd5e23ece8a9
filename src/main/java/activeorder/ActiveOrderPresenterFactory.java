package activeorder;

import Wd.w_2;
import Wd.x_2;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ProgressDialogHelper;
import app.injection.activity.Navigator;
import app.pepper.helper.PepperSdkHelper;

import pe.c_2;

/**
 * Holds four providers. get() resolves each one again and returns a new presenter on every call.
 */
@Wd.e_2
@w_2
@x_2
public final class ActiveOrderPresenterFactory implements Wd.h_2<ActiveOrderPresenter> {
  public final c_2<PepperSdkHelper> apiProvider;

  public final c_2<ProgressDialogHelper> sessionProvider;

  /**
   * This supplies a Navigator; go by the type, not the name.
   */
  public final c_2<Navigator> repositoryProvider;

  public final c_2<ConfigDataManager> preferencesProvider;

  public ActiveOrderPresenterFactory(c_2<PepperSdkHelper> apiProvider,
      c_2<ProgressDialogHelper> sessionProvider, c_2<Navigator> repositoryProvider,
      c_2<ConfigDataManager> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ActiveOrderPresenter get() {
    return newInstance(apiProvider.get(), sessionProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static ActiveOrderPresenterFactory create(c_2<PepperSdkHelper> apiProvider,
      c_2<ProgressDialogHelper> sessionProvider, c_2<Navigator> repositoryProvider,
      c_2<ConfigDataManager> preferencesProvider) {
    return new ActiveOrderPresenterFactory(apiProvider, sessionProvider, repositoryProvider, preferencesProvider);
  }

  /**
   * Arguments follow the ActiveOrderPresenter constructor order and are passed through unchanged.
   */
  public static ActiveOrderPresenter newInstance(PepperSdkHelper api,
      ProgressDialogHelper session, Navigator repository,
      ConfigDataManager preferences) {
    return new ActiveOrderPresenter(api, session, repository, preferences);
  }
}
