/*
 * Builds a SignUpManager from nine dependencies. Among them are a SignUpValidationManager and an
 * AutofillCallbackHelper, the types that RepositoryFactory2 and AutofillCallbackHelperFactory
 * produce. get() calls every Provider once, left to right in constructor order, and passes the
 * results to newInstance(), which forwards them to the SignUpManager constructor. A Provider that
 * throws stops the sequence before later ones run. Each call yields a new SignUpManager.
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.SignUpManager;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import app.pepper.helper.PepperSdkHelper;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.util2.CredentialUtils;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class SignUpManagerFactory implements Factory<SignUpManager> {
  /**
   * Field names do not follow types: configProvider supplies PepperSdkHelper, sessionProvider
   * ContextResources, apiProvider CredentialUtils and repositoryProvider ConfigDataManager.
   */
  public final Provider<PepperSdkHelper> configProvider;

  public final Provider<ContextResources> sessionProvider;

  public final Provider<CredentialUtils> apiProvider;

  public final Provider<ConfigDataManager> repositoryProvider;

  /**
   * analyticsProvider supplies the DeviceIdManager, eventBusProvider the ProgressDialogHelper,
   * userProvider the SignUpValidationManager and userManagerProvider the AutofillCallbackHelper.
   */
  public final Provider<DeviceIdManager> analyticsProvider;

  public final Provider<ProgressDialogHelper> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<SignUpValidationManager> userProvider;

  public final Provider<AutofillCallbackHelper> userManagerProvider;

  /**
   * Keeps all nine Providers without calling or checking them. Adding a dependency means updating
   * this list, create(), get() and newInstance() at the same position.
   */
  public SignUpManagerFactory(Provider<PepperSdkHelper> configProvider,
      Provider<ContextResources> sessionProvider, Provider<CredentialUtils> apiProvider,
      Provider<ConfigDataManager> repositoryProvider, Provider<DeviceIdManager> analyticsProvider,
      Provider<ProgressDialogHelper> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<SignUpValidationManager> userProvider,
      Provider<AutofillCallbackHelper> userManagerProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.userProvider = userProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * userProvider and userManagerProvider are called last, so the validation and autofill helpers
   * are obtained only after the seven earlier dependencies have been returned.
   */
  @Override
  public SignUpManager get() {
    return newInstance(configProvider.get(), sessionProvider.get(), apiProvider.get(), repositoryProvider.get(), analyticsProvider.get(), eventBusProvider.get(), storageHelperProvider.get(), userProvider.get(), userManagerProvider.get());
  }

  public static SignUpManagerFactory create(Provider<PepperSdkHelper> configProvider,
      Provider<ContextResources> sessionProvider, Provider<CredentialUtils> apiProvider,
      Provider<ConfigDataManager> repositoryProvider, Provider<DeviceIdManager> analyticsProvider,
      Provider<ProgressDialogHelper> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<SignUpValidationManager> userProvider,
      Provider<AutofillCallbackHelper> userManagerProvider) {
    return new SignUpManagerFactory(configProvider, sessionProvider, apiProvider, repositoryProvider, analyticsProvider, eventBusProvider, storageHelperProvider, userProvider, userManagerProvider);
  }

  /**
   * Parameter names mirror the fields. For example, analytics is the DeviceIdManager and eventBus
   * is the ProgressDialogHelper.
   */
  public static SignUpManager newInstance(PepperSdkHelper config, ContextResources session,
      CredentialUtils api, ConfigDataManager repository, DeviceIdManager analytics,
      ProgressDialogHelper eventBus, PepperStorageHelper storageHelper, SignUpValidationManager user,
      AutofillCallbackHelper userManager) {
    return new SignUpManager(config, session, api, repository, analytics, eventBus, storageHelper, user, userManager);
  }
}
