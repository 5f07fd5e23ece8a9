package debug;

import org.greenrobot.eventbus.EventBus;

import Wd.k_2;
import Wd.w_2;

import app.base.BaseFragmentMembersInjector;
import app.di.provider.MockLocationSource;
import app.pepper.helper.PepperSdkHelper;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import pe.c_2;

import qd.g_2;

/**
 * Fills a DebugFragment from nine providers. Go by each provider's type, not its name:
 * tenantConfigProvider supplies the Navigator, and navigatorProvider supplies the
 * DebugViewModelBase.
 */
@Wd.e_2
@w_2
public final class DebugFragmentMembersInjector implements g_2<DebugFragment> {
  public final c_2<Navigator> tenantConfigProvider;

  public final c_2<UiDecorator> preferencesProvider;

  public final c_2<EventBus> eventBusProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ContextResources> sessionManagerProvider;

  public final c_2<ConfigDataManager> sessionStoreProvider;

  public final c_2<DebugFragmentBindings.DebugViewModelBase> navigatorProvider;

  public final c_2<MockLocationSource> sessionHolderProvider;

  public final c_2<PepperSdkHelper> sdkHelperProvider;

  public DebugFragmentMembersInjector(
      c_2<Navigator> tenantConfigProvider, c_2<UiDecorator> preferencesProvider,
      c_2<EventBus> eventBusProvider, c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> sessionManagerProvider,
      c_2<ConfigDataManager> sessionStoreProvider,
      c_2<DebugFragmentBindings.DebugViewModelBase> navigatorProvider,
      c_2<MockLocationSource> sessionHolderProvider,
      c_2<PepperSdkHelper> sdkHelperProvider) {
    this.tenantConfigProvider = tenantConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.sdkHelperProvider = sdkHelperProvider;
  }

  /**
   * Takes the same argument order as the constructor. All nine provider types differ, so swapping
   * two arguments fails to compile.
   */
  public static g_2<DebugFragment> create(
      c_2<Navigator> tenantConfigProvider, c_2<UiDecorator> preferencesProvider,
      c_2<EventBus> eventBusProvider, c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> sessionManagerProvider,
      c_2<ConfigDataManager> sessionStoreProvider,
      c_2<DebugFragmentBindings.DebugViewModelBase> navigatorProvider,
      c_2<MockLocationSource> sessionHolderProvider,
      c_2<PepperSdkHelper> sdkHelperProvider) {
    return new DebugFragmentMembersInjector(tenantConfigProvider, preferencesProvider, eventBusProvider, storageHelperProvider, sessionManagerProvider, sessionStoreProvider, navigatorProvider, sessionHolderProvider, sdkHelperProvider);
  }

  /**
   * Runs the seven base-class setters first, then writes the two DebugFragment fields. Each call
   * pulls one value from every provider, so a second injection asks all nine providers again.
   */
  @Override
  public void injectMembers(DebugFragment instance) {
    BaseFragmentMembersInjector.injectNavigationCallback(instance, tenantConfigProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, preferencesProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, sessionManagerProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, sessionStoreProvider.get());
    // The DebugViewModelBase becomes the fragment's presenter. DebugSubcomponentBuilder binds
    // DebugViewModel to this type.
    BaseFragmentMembersInjector.injectPresenter(instance, navigatorProvider.get());
    injectCurrentSession(instance, sessionHolderProvider.get());
    injectSdkHelper(instance, sdkHelperProvider.get());
  }

  /**
   * Writes the field directly from this class. DebugFragment.currentSession must therefore stay
   * visible within package debug, as must sdkHelper below.
   */
  @k_2("com.elnono.tenants.tenantname.features.main.debug.DebugFragment.currentSession")
  public static void injectCurrentSession(DebugFragment instance, MockLocationSource currentSession) {
    instance.currentSession = currentSession;
  }

  @k_2("com.elnono.tenants.tenantname.features.main.debug.DebugFragment.sdkHelper")
  public static void injectSdkHelper(DebugFragment instance, PepperSdkHelper sdkHelper) {
    instance.sdkHelper = sdkHelper;
  }
}
