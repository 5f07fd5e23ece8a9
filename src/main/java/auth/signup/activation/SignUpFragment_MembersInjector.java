/*
 * Dagger members injector that fills an ActivationFragment's injected fields from eight providers.
 * injectMembers calls get once on each provider per injection and hands the base-fragment values
 * to the shared BaseFragmentMembersInjector helpers in a fixed order. The presenter comes last
 * among those, and credentialUtils follows, written by this class itself. Whether get returns a
 * new object or a shared one depends on each binding's scope, not on this class.
 */
package auth.signup.activation;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import app.util2.CredentialUtils;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignUpFragment_MembersInjector implements MembersInjector<ActivationFragment> {
  /**
   * Supplies the Navigator passed on as the navigation callback.
   */
  public final Provider<Navigator> appDataProvider;

  /**
   * Supplies the UiDecorator.
   */
  public final Provider<ui.UiDecorator> apiProvider;

  /**
   * Supplies the EventBus.
   */
  public final Provider<EventBus> viewProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Supplies the ContextResources passed on as the resource manager.
   */
  public final Provider<ContextResources> sessionManagerProvider;

  /**
   * Supplies the ConfigDataManager.
   */
  public final Provider<ConfigDataManager> userRepositoryProvider;

  /**
   * Through SignUpModule, this resolves to the LoadingManager that SignUpPresenterFactory builds.
   */
  public final Provider<SignUpContract.SignUpPresenter> presenterProvider;

  public final Provider<CredentialUtils> credentialUtilsProvider;

  public SignUpFragment_MembersInjector(Provider<Navigator> appDataProvider,
      Provider<ui.UiDecorator> apiProvider, Provider<EventBus> viewProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<ConfigDataManager> userRepositoryProvider,
      Provider<SignUpContract.SignUpPresenter> presenterProvider,
      Provider<CredentialUtils> credentialUtilsProvider) {
    this.appDataProvider = appDataProvider;
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.credentialUtilsProvider = credentialUtilsProvider;
  }

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public static MembersInjector<ActivationFragment> create(
      Provider<Navigator> appDataProvider, Provider<ui.UiDecorator> apiProvider,
      Provider<EventBus> viewProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<ConfigDataManager> userRepositoryProvider,
      Provider<SignUpContract.SignUpPresenter> presenterProvider,
      Provider<CredentialUtils> credentialUtilsProvider) {
    return new SignUpFragment_MembersInjector(appDataProvider, apiProvider, viewProvider, storageHelperProvider, sessionManagerProvider, userRepositoryProvider, presenterProvider, credentialUtilsProvider);
  }

  @Override
  public void injectMembers(ActivationFragment instance) {
    BaseFragmentMembersInjector.injectNavigationCallback(instance, appDataProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, apiProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, viewProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, sessionManagerProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, userRepositoryProvider.get());
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCredentialUtils(instance, credentialUtilsProvider.get());
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.auth.sign_up.activation.ActivationFragment.credentialUtils")
  public static void injectCredentialUtils(ActivationFragment instance,
      CredentialUtils credentialUtils) {
    // Plain field write, so credentialUtils must be visible from this package, where
    // ActivationFragment also lives.
    instance.credentialUtils = credentialUtils;
  }
}
