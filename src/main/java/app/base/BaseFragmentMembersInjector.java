/*
 * Fills seven dependency fields of a BaseFragment, including the presenter, from providers given
 * once at construction. injectMembers resolves each provider in a fixed order and passes each
 * value to a public static setter that writes the field; these setters can also be called on their
 * own. ConfigDataManager is written with its full package name in the field, the constructor, the
 * factory and the setter. It is the same class that the other injectors import.
 */
package app.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

import app.inject.factory.ContextResources;

import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import javax.inject.Provider;

import androidx.viewbinding.ViewBinding;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentMembersInjector<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> implements MembersInjector<BaseFragment<V, T, VB>> {
  /**
   * The seven providers are called only from injectMembers, once each per call. Whether a value is
   * shared between fragments depends on how each provider is bound.
   */
  public final Provider<Navigator> navigationCallbackProvider;

  public final Provider<UiDecorator> uiDecoratorProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> resourceManagerProvider;

  /**
   * This is the same ConfigDataManager type the activity injector uses; only the spelling differs.
   */
  public final Provider<app.inject.factory.ConfigDataManager> configDataManagerProvider;

  /**
   * This provider supplies the fragment's own presenter type T, which matches the generic
   * parameter of the BaseFragment it injects.
   */
  public final Provider<T> presenterProvider;

  /**
   * The constructor keeps the providers without resolving any of them, so constructing the
   * injector triggers no side effects from the dependencies.
   */
  public BaseFragmentMembersInjector(Provider<Navigator> navigationCallbackProvider,
      Provider<UiDecorator> uiDecoratorProvider, Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider,
      Provider<app.inject.factory.ConfigDataManager> configDataManagerProvider,
      Provider<T> presenterProvider) {
    this.navigationCallbackProvider = navigationCallbackProvider;
    this.uiDecoratorProvider = uiDecoratorProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * V and T are inferred from the caller. VB is used by no provider and only fixes which
   * BaseFragment type the injector accepts.
   */
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> MembersInjector<BaseFragment<V, T, VB>> create(
      Provider<Navigator> navigationCallbackProvider, Provider<UiDecorator> uiDecoratorProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider,
      Provider<app.inject.factory.ConfigDataManager> configDataManagerProvider,
      Provider<T> presenterProvider) {
    return new BaseFragmentMembersInjector<V, T, VB>(navigationCallbackProvider, uiDecoratorProvider, eventBusProvider, storageHelperProvider, resourceManagerProvider, configDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, T, VB> instance) {
    // The navigation callback is set first and the presenter last. If a get() throws, the fields
    // before it stay set and those after it stay unassigned. A null result is stored without a
    // check.
    injectNavigationCallback(instance, navigationCallbackProvider.get());
    injectUiDecorator(instance, uiDecoratorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectConfigDataManager(instance, configDataManagerProvider.get());
    // This only assigns the presenter. Nothing here attaches the fragment as its view.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseFragment.navigationCallback")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectNavigationCallback(
      BaseFragment<V, T, VB> instance, Navigator navigationCallback) {
    instance.navigationCallback = navigationCallback;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseFragment.uiDecorator")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectUiDecorator(
      BaseFragment<V, T, VB> instance, UiDecorator uiDecorator) {
    instance.uiDecorator = uiDecorator;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseFragment.eventBus")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectEventBus(
      BaseFragment<V, T, VB> instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseFragment.storageHelper")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectStorageHelper(
      BaseFragment<V, T, VB> instance, PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseFragment.resourceManager")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectResourceManager(
      BaseFragment<V, T, VB> instance, ContextResources resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * The setter overwrites any earlier value, so a second injectMembers call on the same fragment
   * replaces this field and every other one.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseFragment.configDataManager")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectConfigDataManager(
      BaseFragment<V, T, VB> instance, app.inject.factory.ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }

  /**
   * Typing on T at compile time keeps a presenter of the wrong type out of this field.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseFragment.presenter")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectPresenter(
      BaseFragment<V, T, VB> instance, T presenter) {
    instance.presenter = presenter;
  }
}
