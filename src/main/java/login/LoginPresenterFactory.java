package login;

import dagger.internal.Factory;
import analytics.StaticInstanceIdManager;

import Wd.x_2;
import Wd.w_2;
import Wd.e_2;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.pepper.helper.PepperSdkHelper;
import app.util2.CredentialUtils;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.auth.login.main.MainContract;
import com.elnono.tenants.tenantname.managers.AntiFraudManager;

import pe.c_2;

/**
 * Holds providers rather than values, so every get() asks all nine providers again.
 */
@ScopeMetadata
@QualifierMetadata
@e_2
public final class LoginPresenterFactory implements Wd.h_2<LoginPresenter> {
  /**
   * Go by the generic types, not the names: sessionProvider supplies a ProgressDialogHelper,
   * tenantProvider CredentialUtils, analyticsProvider ContextResources, repositoryProvider
   * StaticInstanceIdManager.
   */
  public final c_2<PepperSdkHelper> apiProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ProgressDialogHelper> sessionProvider;

  public final c_2<CredentialUtils> tenantProvider;

  public final c_2<ContextResources> analyticsProvider;

  public final c_2<AntiFraudManager> antiFraudManagerProvider;

  public final c_2<ConfigDataManager> preferencesProvider;

  public final c_2<StaticInstanceIdManager> repositoryProvider;

  public final c_2<MainContract.MainPresenter> navigatorProvider;

  public LoginPresenterFactory(c_2<PepperSdkHelper> apiProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ProgressDialogHelper> sessionProvider, c_2<CredentialUtils> tenantProvider,
      c_2<ContextResources> analyticsProvider,
      c_2<AntiFraudManager> antiFraudManagerProvider,
      c_2<ConfigDataManager> preferencesProvider,
      c_2<StaticInstanceIdManager> repositoryProvider,
      c_2<MainContract.MainPresenter> navigatorProvider) {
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
   * Resolves the providers in declaration order and builds a new LoginPresenter on each call.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(apiProvider.get(), storageHelperProvider.get(), sessionProvider.get(), tenantProvider.get(), analyticsProvider.get(), antiFraudManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Same as the constructor, and each call makes a new factory.
   */
  public static LoginPresenterFactory create(c_2<PepperSdkHelper> apiProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ProgressDialogHelper> sessionProvider, c_2<CredentialUtils> tenantProvider,
      c_2<ContextResources> analyticsProvider,
      c_2<AntiFraudManager> antiFraudManagerProvider,
      c_2<ConfigDataManager> preferencesProvider,
      c_2<StaticInstanceIdManager> repositoryProvider,
      c_2<MainContract.MainPresenter> navigatorProvider) {
    return new LoginPresenterFactory(apiProvider, storageHelperProvider, sessionProvider, tenantProvider, analyticsProvider, antiFraudManagerProvider, preferencesProvider, repositoryProvider, navigatorProvider);
  }

  /**
   * Creates a fresh presenter every time. Nothing here caches it, so any sharing depends on how
   * the binding is scoped.
   */
  public static LoginPresenter newInstance(PepperSdkHelper api,
      PepperStorageHelper storageHelper, ProgressDialogHelper session,
      CredentialUtils tenantProvider, ContextResources analytics, AntiFraudManager antiFraudManager,
      ConfigDataManager preferences, StaticInstanceIdManager repository,
      MainContract.MainPresenter navigatorProvider) {
    return new LoginPresenter(api, storageHelper, session, tenantProvider, analytics, antiFraudManager, preferences, repository, navigatorProvider);
  }
}
