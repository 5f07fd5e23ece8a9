/*
 * Fills the ten dependency fields of a BaseActivity from ten javax.inject providers. The providers
 * are passed in once, through the constructor or create, and kept in final fields. Each
 * injectMembers call then takes one value from every provider and writes it into the activity
 * through a matching static setter. Because the setters take the instance and the value directly,
 * other code can set these fields without holding providers. The activity's V, T and VB type
 * parameters are carried through so the presenter provider and the presenter field agree on one
 * type T.
 */
package app.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

import analytics.ActivityEventHandler;
import analytics.LogoutManager;

import app.holder2.TemplatedUiSettings;

import app.inject.factory.ConfigDataManager;

import app.injection.activity.FragmentNavigationManager;
import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import javax.inject.Provider;

import androidx.viewbinding.ViewBinding;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivityMembersInjector<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> implements MembersInjector<BaseActivity<V, T, VB>> {
  /**
   * Each provider field is read only inside injectMembers, once per call. Whether get() returns a
   * shared object or a new one depends on how the provider was bound, not on this class.
   */
  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  public final Provider<Navigator> navigationCallbackProvider;

  public final Provider<UiDecorator> uiDecoratorProvider;

  public final Provider<TemplatedUiSettings> templatedUiSettingsProvider;

  public final Provider<LogoutManager> logoutManagerProvider;

  public final Provider<ActivityEventHandler> globalEventHandlerProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  /**
   * This provider is typed by the activity's own presenter type T. An activity declared with one
   * presenter type can only be injected by an injector built with a provider of that same type.
   */
  public final Provider<T> presenterProvider;

  /**
   * The constructor only stores the providers and calls no get(). No dependency is created until
   * injectMembers runs.
   */
  public BaseActivityMembersInjector(Provider<PepperStorageHelper> storageHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
      Provider<Navigator> navigationCallbackProvider, Provider<UiDecorator> uiDecoratorProvider,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ActivityEventHandler> globalEventHandlerProvider,
      Provider<ConfigDataManager> configDataManagerProvider, Provider<T> presenterProvider) {
    this.storageHelperProvider = storageHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.fragmentNavigationManagerProvider = fragmentNavigationManagerProvider;
    this.navigationCallbackProvider = navigationCallbackProvider;
    this.uiDecoratorProvider = uiDecoratorProvider;
    this.templatedUiSettingsProvider = templatedUiSettingsProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.globalEventHandlerProvider = globalEventHandlerProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static factory lets V, T and VB be inferred from the target type at the call site. VB
   * appears in no provider, so it only fixes which BaseActivity type the returned injector
   * accepts.
   */
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> MembersInjector<BaseActivity<V, T, VB>> create(
      Provider<PepperStorageHelper> storageHelperProvider, Provider<EventBus> eventBusProvider,
      Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
      Provider<Navigator> navigationCallbackProvider, Provider<UiDecorator> uiDecoratorProvider,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ActivityEventHandler> globalEventHandlerProvider,
      Provider<ConfigDataManager> configDataManagerProvider, Provider<T> presenterProvider) {
    return new BaseActivityMembersInjector<V, T, VB>(storageHelperProvider, eventBusProvider, fragmentNavigationManagerProvider, navigationCallbackProvider, uiDecoratorProvider, templatedUiSettingsProvider, logoutManagerProvider, globalEventHandlerProvider, configDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, T, VB> instance) {
    // Providers are resolved one at a time, in this order. If a get() call throws, the fields set
    // above it stay set and the ones below stay unassigned. There is no null check, so a null
    // returned by a provider is stored as is.
    injectStorageHelper(instance, storageHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFragmentNavigationManager(instance, fragmentNavigationManagerProvider.get());
    injectNavigationCallback(instance, navigationCallbackProvider.get());
    injectUiDecorator(instance, uiDecoratorProvider.get());
    injectTemplatedUiSettings(instance, templatedUiSettingsProvider.get());
    injectLogoutManager(instance, logoutManagerProvider.get());
    injectGlobalEventHandler(instance, globalEventHandlerProvider.get());
    injectConfigDataManager(instance, configDataManagerProvider.get());
    // This only stores the presenter. Nothing here binds the presenter to the activity as its view
    // V.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter writes straight into the field, so that field must be visible from package
   * app.base. Calling a setter again overwrites the earlier value.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.storageHelper")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectStorageHelper(
      BaseActivity<V, T, VB> instance, PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.eventBus")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectEventBus(
      BaseActivity<V, T, VB> instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.fragmentNavigationManager")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectFragmentNavigationManager(
      BaseActivity<V, T, VB> instance, FragmentNavigationManager fragmentNavigationManager) {
    instance.fragmentNavigationManager = fragmentNavigationManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.navigationCallback")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectNavigationCallback(
      BaseActivity<V, T, VB> instance, Navigator navigationCallback) {
    instance.navigationCallback = navigationCallback;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.uiDecorator")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectUiDecorator(
      BaseActivity<V, T, VB> instance, UiDecorator uiDecorator) {
    instance.uiDecorator = uiDecorator;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.templatedUiSettings")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectTemplatedUiSettings(
      BaseActivity<V, T, VB> instance, TemplatedUiSettings templatedUiSettings) {
    instance.templatedUiSettings = templatedUiSettings;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.logoutManager")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectLogoutManager(
      BaseActivity<V, T, VB> instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.globalEventHandler")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectGlobalEventHandler(
      BaseActivity<V, T, VB> instance, ActivityEventHandler globalEventHandler) {
    instance.globalEventHandler = globalEventHandler;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.configDataManager")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectConfigDataManager(
      BaseActivity<V, T, VB> instance, ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }

  /**
   * The presenter parameter must be the same T the activity was declared with, so a presenter of
   * another type is rejected at compile time.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseActivity.presenter")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectPresenter(
      BaseActivity<V, T, VB> instance, T presenter) {
    instance.presenter = presenter;
  }
}
