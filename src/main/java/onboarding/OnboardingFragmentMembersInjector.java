/*
 * Fills an OnboardingFragment's injected members from eight providers. Construction only stores
 * the providers. Each injectMembers call takes one value from every provider and passes seven
 * through the BaseFragmentMembersInjector setters that the debug injector also uses. It assigns
 * the last value to the fragment's permissionsManager field.
 */
package onboarding;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@ScopeMetadata
@QualifierMetadata
public final class OnboardingFragmentMembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * Go by type, not field name: this supplies the Navigator, preferencesProvider the UiDecorator,
   * sessionStoreProvider the ContextResources for injectResourceManager, sdkHelperProvider the
   * ConfigDataManager for injectConfigDataManager, and presenterProvider the
   * OnboardingViewModelBase.
   */
  public final Provider<Navigator> tenantConfigProvider;

  public final Provider<UiDecorator> preferencesProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> sessionStoreProvider;

  public final Provider<ConfigDataManager> sdkHelperProvider;

  public final Provider<OnboardingContracts.OnboardingViewModelBase> presenterProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  public OnboardingFragmentMembersInjector(Provider<Navigator> tenantConfigProvider,
      Provider<UiDecorator> preferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionStoreProvider,
      Provider<ConfigDataManager> sdkHelperProvider,
      Provider<OnboardingContracts.OnboardingViewModelBase> presenterProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.tenantConfigProvider = tenantConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.presenterProvider = presenterProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  /**
   * Mirrors the constructor argument for argument; the eight provider types all differ, so a
   * misordered call does not compile.
   */
  public static MembersInjector<OnboardingFragment> create(
      Provider<Navigator> tenantConfigProvider, Provider<UiDecorator> preferencesProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionStoreProvider,
      Provider<ConfigDataManager> sdkHelperProvider,
      Provider<OnboardingContracts.OnboardingViewModelBase> presenterProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new OnboardingFragmentMembersInjector(tenantConfigProvider, preferencesProvider, eventBusProvider, storageHelperProvider, sessionStoreProvider, sdkHelperProvider, presenterProvider, permissionsManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The seven base setters run before the fragment's own field, with one provider get() per
    // line. If any get() throws, the fields already set stay set.
    BaseFragmentMembersInjector.injectNavigationCallback(instance, tenantConfigProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, preferencesProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, sessionStoreProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, sdkHelperProvider.get());
    // The presenter is whatever the OnboardingViewModelBase binding yields; in the fragment
    // component that type is bound to GoogleSignInAction.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector. It assigns directly, so the field must be
   * accessible from this package.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.welcome.onboarding.OnboardingFragment.permissionsManager")
  public static void injectPermissionsManager(OnboardingFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
