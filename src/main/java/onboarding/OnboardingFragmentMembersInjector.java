package onboarding;

import Wd.e_2;
import Sc.b_2;

import dagger.internal.ScopeMetadata;
import Wd.k_2;
import Wd.w_2;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import pe.c_2;

import qd.g_2;

/**
 * Fills an OnboardingFragment from eight providers. Go by type, not name: sessionStoreProvider
 * supplies the ContextResources, and sdkHelperProvider supplies the ConfigDataManager.
 */
@ScopeMetadata
@w_2
public final class OnboardingFragmentMembersInjector implements g_2<OnboardingFragment> {
  public final c_2<Navigator> tenantConfigProvider;

  public final c_2<UiDecorator> preferencesProvider;

  public final c_2<b_2> eventBusProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ContextResources> sessionStoreProvider;

  public final c_2<ConfigDataManager> sdkHelperProvider;

  public final c_2<OnboardingContracts.OnboardingViewModelBase> presenterProvider;

  public final c_2<PermissionsManager> permissionsManagerProvider;

  public OnboardingFragmentMembersInjector(c_2<Navigator> tenantConfigProvider,
      c_2<UiDecorator> preferencesProvider, c_2<b_2> eventBusProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> sessionStoreProvider,
      c_2<ConfigDataManager> sdkHelperProvider,
      c_2<OnboardingContracts.OnboardingViewModelBase> presenterProvider,
      c_2<PermissionsManager> permissionsManagerProvider) {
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
   * Takes the same argument order as the constructor. The eight provider types all differ, so a
   * swapped argument fails to compile.
   */
  public static g_2<OnboardingFragment> create(
      c_2<Navigator> tenantConfigProvider, c_2<UiDecorator> preferencesProvider,
      c_2<b_2> eventBusProvider, c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> sessionStoreProvider,
      c_2<ConfigDataManager> sdkHelperProvider,
      c_2<OnboardingContracts.OnboardingViewModelBase> presenterProvider,
      c_2<PermissionsManager> permissionsManagerProvider) {
    return new OnboardingFragmentMembersInjector(tenantConfigProvider, preferencesProvider, eventBusProvider, storageHelperProvider, sessionStoreProvider, sdkHelperProvider, presenterProvider, permissionsManagerProvider);
  }

  /**
   * Runs the seven base-class setters first, then sets permissionsManager. Every call pulls one
   * value from each provider, so injecting twice asks all eight providers again.
   */
  @Override
  public void injectMembers(OnboardingFragment instance) {
    BaseFragmentMembersInjector.setNavigationCallback(instance, tenantConfigProvider.get());
    BaseFragmentMembersInjector.setUiDecorator(instance, preferencesProvider.get());
    BaseFragmentMembersInjector.setEventBus(instance, eventBusProvider.get());
    BaseFragmentMembersInjector.setStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.setResourceManager(instance, sessionStoreProvider.get());
    BaseFragmentMembersInjector.setConfigDataManager(instance, sdkHelperProvider.get());
    // The OnboardingViewModelBase becomes the fragment's presenter. OnboardingSubcomponentBuilder
    // binds GoogleSignInAction to this type.
    BaseFragmentMembersInjector.setPresenter(instance, presenterProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * Writes the field directly from this class, so OnboardingFragment.permissionsManager must stay
   * visible within package onboarding.
   */
  @k_2("com.elnono.tenants.tenantname.features.welcome.onboarding.OnboardingFragment.permissionsManager")
  public static void injectPermissionsManager(OnboardingFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
