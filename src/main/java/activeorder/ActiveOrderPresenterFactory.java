/*
 * Builds ActiveOrderPresenter instances from four providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. create mirrors the
 * constructor, and newInstance can be called directly with ready values. Every get yields a new
 * presenter; the fragment-scoped binding in ActiveOrderModule is what limits a fragment to one.
 */
package activeorder;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ProgressDialogHelper;
import app.injection.activity.Navigator;
import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActiveOrderPresenterFactory implements Factory<ActiveOrderPresenter> {
  public final Provider<PepperSdkHelper> apiProvider;

  public final Provider<ProgressDialogHelper> sessionProvider;

  public final Provider<Navigator> repositoryProvider;

  public final Provider<ConfigDataManager> preferencesProvider;

  public ActiveOrderPresenterFactory(Provider<PepperSdkHelper> apiProvider,
      Provider<ProgressDialogHelper> sessionProvider, Provider<Navigator> repositoryProvider,
      Provider<ConfigDataManager> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Providers are called in constructor order (api, session, repository, preferences); if one
   * throws, no presenter is made.
   */
  @Override
  public ActiveOrderPresenter get() {
    return newInstance(apiProvider.get(), sessionProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static ActiveOrderPresenterFactory create(Provider<PepperSdkHelper> apiProvider,
      Provider<ProgressDialogHelper> sessionProvider, Provider<Navigator> repositoryProvider,
      Provider<ConfigDataManager> preferencesProvider) {
    return new ActiveOrderPresenterFactory(apiProvider, sessionProvider, repositoryProvider, preferencesProvider);
  }

  /**
   * Argument order must match the ActiveOrderPresenter constructor, since values are forwarded
   * positionally with no checks.
   */
  public static ActiveOrderPresenter newInstance(PepperSdkHelper api,
      ProgressDialogHelper session, Navigator repository,
      ConfigDataManager preferences) {
    return new ActiveOrderPresenter(api, session, repository, preferences);
  }
}
