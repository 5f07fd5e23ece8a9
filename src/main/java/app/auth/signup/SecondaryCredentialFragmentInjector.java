/*
 * Dagger members injector for SignUpSecondaryCredentialFragment. injectMembers pulls one value
 * from each of eight providers: seven are written through BaseFragmentMembersInjector's static
 * setters, and credentialUtils is set directly by injectCredentialUtils. The presenter it sets
 * comes from CredentialContract.ViewModel, which ProvidersModule binds to
 * SignUpSecondaryCredentialPresenter.
 */
package app.auth.signup;

import app.base.BaseFragmentMembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.injection.activity.Navigator;

import app.util2.CredentialUtils;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecondaryCredentialFragmentInjector implements MembersInjector<SignUpSecondaryCredentialFragment> {
  /**
   * Supplies the Navigator that is set as the fragment's navigation callback.
   */
  public final Provider<Navigator> repositoryProvider;

  public final Provider<UiDecorator> apiProvider;

  public final Provider<EventBus> analyticsProvider;

  /**
   * Supplies the PepperStorageHelper passed to injectStorageHelper.
   */
  public final Provider<PepperStorageHelper> storageProvider;

  /**
   * Supplies the ContextResources passed to injectResourceManager.
   */
  public final Provider<ContextResources> preferencesProvider;

  /**
   * Supplies the ConfigDataManager passed to injectConfigDataManager.
   */
  public final Provider<ConfigDataManager> cacheProvider;

  /**
   * Supplies the fragment's presenter through the contract's ViewModel type.
   */
  public final Provider<CredentialContract.ViewModel> viewModelProvider;

  public final Provider<CredentialUtils> credentialUtilsProvider;

  /**
   * Arguments are positional and create passes them in the same order; swapping two providers of
   * one type would go unnoticed by the compiler.
   */
  public SecondaryCredentialFragmentInjector(Provider<Navigator> repositoryProvider,
      Provider<UiDecorator> apiProvider, Provider<EventBus> analyticsProvider,
      Provider<PepperStorageHelper> storageProvider, Provider<ContextResources> preferencesProvider,
      Provider<ConfigDataManager> cacheProvider,
      Provider<CredentialContract.ViewModel> viewModelProvider,
      Provider<CredentialUtils> credentialUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.viewModelProvider = viewModelProvider;
    this.credentialUtilsProvider = credentialUtilsProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SignUpSecondaryCredentialFragment> create(
      Provider<Navigator> repositoryProvider, Provider<UiDecorator> apiProvider,
      Provider<EventBus> analyticsProvider, Provider<PepperStorageHelper> storageProvider,
      Provider<ContextResources> preferencesProvider, Provider<ConfigDataManager> cacheProvider,
      Provider<CredentialContract.ViewModel> viewModelProvider,
      Provider<CredentialUtils> credentialUtilsProvider) {
    return new SecondaryCredentialFragmentInjector(repositoryProvider, apiProvider, analyticsProvider, storageProvider, preferencesProvider, cacheProvider, viewModelProvider, credentialUtilsProvider);
  }

  /**
   * Each provider is queried once per call, and the fields are assigned in the order written, with
   * the presenter set after the six base services.
   */
  @Override
  public void injectMembers(SignUpSecondaryCredentialFragment instance) {
    BaseFragmentMembersInjector.injectNavigationCallback(instance, repositoryProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, apiProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, preferencesProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, cacheProvider.get());
    BaseFragmentMembersInjector.injectPresenter(instance, viewModelProvider.get());
    // Set last, after every base fragment field has been filled.
    injectCredentialUtils(instance, credentialUtilsProvider.get());
  }

  /**
   * The annotation records the target field for Dagger; the direct assignment below needs
   * credentialUtils to be visible from this package.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.auth.sign_up.sign_up_secondary_credential.SignUpSecondaryCredentialFragment.credentialUtils")
  public static void injectCredentialUtils(SignUpSecondaryCredentialFragment instance,
      CredentialUtils credentialUtils) {
    instance.credentialUtils = credentialUtils;
  }
}
