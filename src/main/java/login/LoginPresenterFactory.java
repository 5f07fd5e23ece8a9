/*
 * Creates LoginPresenter objects from nine providers. The constructor and create only store them.
 * get asks each provider for one value in constructor order and hands them to newInstance, which
 * calls the LoginPresenter constructor. Nothing is cached, so every get builds a new presenter and
 * repeats every provider call; sharing within a fragment comes from the scoped binding in
 * LoginModule.
 */
package login;

import dagger.internal.Factory;
import analytics.StaticInstanceIdManager;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.pepper.helper.PepperSdkHelper;
import app.util2.CredentialUtils;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract;
import com.elnono.tenants.tenantname.managers.AntiFraudManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<PepperSdkHelper> apiProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ProgressDialogHelper> sessionProvider;

  public final Provider<CredentialUtils> tenantProvider;

  public final Provider<ContextResources> analyticsProvider;

  public final Provider<AntiFraudManager> antiFraudManagerProvider;

  public final Provider<ConfigDataManager> preferencesProvider;

  public final Provider<StaticInstanceIdManager> repositoryProvider;

  /**
   * Written with its full package name, so this is that package's LoginContract.LoginPresenter,
   * not the one in this package; it feeds the presenter's last constructor argument.
   */
  public final Provider<com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginPresenter> navigatorProvider;

  /**
   * Arguments are stored as given, with no null checks; their order is the order get reads them
   * and newInstance passes them on.
   */
  public LoginPresenterFactory(Provider<PepperSdkHelper> apiProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ProgressDialogHelper> sessionProvider, Provider<CredentialUtils> tenantProvider,
      Provider<ContextResources> analyticsProvider,
      Provider<AntiFraudManager> antiFraudManagerProvider,
      Provider<ConfigDataManager> preferencesProvider,
      Provider<StaticInstanceIdManager> repositoryProvider,
      Provider<com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginPresenter> navigatorProvider) {
    this.apiProvider = apiProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sessionProvider = sessionProvider;
    this.tenantProvider = tenantProvider;
    this.analyticsProvider = analyticsProvider;
    this.antiFraudManagerProvider = antiFraudManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * If any provider throws, the ones before it have already been called and no presenter is
   * returned.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(apiProvider.get(), storageHelperProvider.get(), sessionProvider.get(), tenantProvider.get(), analyticsProvider.get(), antiFraudManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Same as the constructor; kept static so callers need no instance.
   */
  public static LoginPresenterFactory create(Provider<PepperSdkHelper> apiProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ProgressDialogHelper> sessionProvider, Provider<CredentialUtils> tenantProvider,
      Provider<ContextResources> analyticsProvider,
      Provider<AntiFraudManager> antiFraudManagerProvider,
      Provider<ConfigDataManager> preferencesProvider,
      Provider<StaticInstanceIdManager> repositoryProvider,
      Provider<com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginPresenter> navigatorProvider) {
    return new LoginPresenterFactory(apiProvider, storageHelperProvider, sessionProvider, tenantProvider, analyticsProvider, antiFraudManagerProvider, preferencesProvider, repositoryProvider, navigatorProvider);
  }

  /**
   * Static so a presenter can be built from ready values without providers; the parameter order
   * must match the LoginPresenter constructor, since values are forwarded positionally.
   */
  public static LoginPresenter newInstance(PepperSdkHelper api,
      PepperStorageHelper storageHelper, ProgressDialogHelper session,
      CredentialUtils tenantProvider, ContextResources analytics, AntiFraudManager antiFraudManager,
      ConfigDataManager preferences, StaticInstanceIdManager repository,
      com.elnono.tenants.tenantname.features.auth.login.main.LoginContract.LoginPresenter navigatorProvider) {
    return new LoginPresenter(api, storageHelper, session, tenantProvider, analytics, antiFraudManager, preferences, repository, navigatorProvider);
  }
}
