/*
 * Copies dependencies into a DebugFragment from nine providers. The constructor and create only
 * store the providers, and no value is fetched until injectMembers runs. injectMembers then calls
 * get() once on each provider. It hands the first seven values to the BaseFragmentMembersInjector
 * setters and writes the last two directly into the fragment's currentSession and sdkHelper
 * fields.
 */
package debug;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.base.BaseFragmentMembersInjector;
import app.di.provider.MockLocationSource;
import app.pepper.helper.PepperSdkHelper;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class DebugFragmentMembersInjector implements MembersInjector<DebugFragment> {
  /**
   * Match these fields by type rather than name: this one supplies the Navigator for
   * injectNavigationCallback, preferencesProvider the UiDecorator, sessionManagerProvider the
   * ContextResources for injectResourceManager, sessionStoreProvider the ConfigDataManager,
   * navigatorProvider the presenter and sessionHolderProvider the MockLocationSource stored as
   * currentSession.
   */
  public final Provider<Navigator> tenantConfigProvider;

  public final Provider<UiDecorator> preferencesProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> sessionManagerProvider;

  public final Provider<ConfigDataManager> sessionStoreProvider;

  public final Provider<DebugFragmentBindings.DebugViewModelBase> navigatorProvider;

  public final Provider<MockLocationSource> sessionHolderProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  public DebugFragmentMembersInjector(
      Provider<Navigator> tenantConfigProvider, Provider<UiDecorator> preferencesProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<ConfigDataManager> sessionStoreProvider,
      Provider<DebugFragmentBindings.DebugViewModelBase> navigatorProvider,
      Provider<MockLocationSource> sessionHolderProvider,
      Provider<PepperSdkHelper> sdkHelperProvider) {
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
   * Takes the providers in constructor order; all nine have different types, so swapping two fails
   * to compile rather than misrouting a dependency.
   */
  public static MembersInjector<DebugFragment> create(
      Provider<Navigator> tenantConfigProvider, Provider<UiDecorator> preferencesProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<ConfigDataManager> sessionStoreProvider,
      Provider<DebugFragmentBindings.DebugViewModelBase> navigatorProvider,
      Provider<MockLocationSource> sessionHolderProvider,
      Provider<PepperSdkHelper> sdkHelperProvider) {
    return new DebugFragmentMembersInjector(tenantConfigProvider, preferencesProvider, eventBusProvider, storageHelperProvider, sessionManagerProvider, sessionStoreProvider, navigatorProvider, sessionHolderProvider, sdkHelperProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Base-class fields are set first in this fixed order, then the two DebugFragment fields. Each
    // provider is resolved at its own line, so one that throws leaves the fragment partly filled.
    BaseFragmentMembersInjector.injectNavigationCallback(instance, tenantConfigProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, preferencesProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, sessionManagerProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, sessionStoreProvider.get());
    BaseFragmentMembersInjector.injectPresenter(instance, navigatorProvider.get());
    injectCurrentSession(instance, sessionHolderProvider.get());
    injectSdkHelper(instance, sdkHelperProvider.get());
  }

  /**
   * Static, so a member can be set without an injector instance. The plain assignment needs the
   * field to be reachable from this package, and the annotation records which field is meant.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.debug.DebugFragment.currentSession")
  public static void injectCurrentSession(DebugFragment instance, MockLocationSource currentSession) {
    instance.currentSession = currentSession;
  }

  /**
   * Same direct assignment for sdkHelper, which injectMembers sets last.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.debug.DebugFragment.sdkHelper")
  public static void injectSdkHelper(DebugFragment instance, PepperSdkHelper sdkHelper) {
    instance.sdkHelper = sdkHelper;
  }
}
