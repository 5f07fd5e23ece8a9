/*
 * Builds a SignUpValidationManager from CredentialUtils, ContextResources and a ConfigDataManager.
 * Each get() calls every Provider once and passes the values to newInstance().
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.util2.CredentialUtils;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import javax.inject.Provider;

/**
 * This is the only factory here whose ScopeMetadata names no scope, so nothing marks the binding
 * for reuse. Each get() makes a new manager.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RepositoryFactory2 implements Factory<SignUpValidationManager> {
  /**
   * Names do not follow types: apiProvider supplies CredentialUtils, sessionProvider
   * ContextResources and configProvider ConfigDataManager.
   */
  public final Provider<CredentialUtils> apiProvider;

  public final Provider<ContextResources> sessionProvider;

  public final Provider<ConfigDataManager> configProvider;

  public RepositoryFactory2(Provider<CredentialUtils> apiProvider,
      Provider<ContextResources> sessionProvider, Provider<ConfigDataManager> configProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  /**
   * SignUpManagerFactory takes this result type through its userProvider field. A throw from any
   * of the three Providers stops construction.
   */
  @Override
  public SignUpValidationManager get() {
    return newInstance(apiProvider.get(), sessionProvider.get(), configProvider.get());
  }

  public static RepositoryFactory2 create(Provider<CredentialUtils> apiProvider,
      Provider<ContextResources> sessionProvider, Provider<ConfigDataManager> configProvider) {
    return new RepositoryFactory2(apiProvider, sessionProvider, configProvider);
  }

  public static SignUpValidationManager newInstance(CredentialUtils api,
      ContextResources session, ConfigDataManager config) {
    return new SignUpValidationManager(api, session, config);
  }
}
