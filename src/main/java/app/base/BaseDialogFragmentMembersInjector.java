/*
 * Fills six dependency fields of a BaseDialogFragment, including its presenter. The providers are
 * kept from construction. Each injectMembers call takes one value from every provider in a fixed
 * order and writes it through a public static setter of the same name. Because the setters accept
 * the instance and the value directly, code that already holds the values can set the fields
 * without providers. The fragment's V, T and VB parameters are kept so that the presenter provider
 * and the presenter field share one type T.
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
public final class BaseDialogFragmentMembersInjector<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> implements MembersInjector<BaseDialogFragment<V, T, VB>> {
  /**
   * The constructor, create and injectMembers all use this field order, so the navigation callback
   * is the first value resolved and assigned.
   */
  public final Provider<Navigator> navigationCallbackProvider;

  public final Provider<UiDecorator> uiDecoratorProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> resourceManagerProvider;

  /**
   * This provider produces the fragment's presenter of type T. Like the other providers, it is
   * called once per injectMembers call.
   */
  public final Provider<T> presenterProvider;

  /**
   * The constructor only stores the providers. It calls no get(), so building the injector creates
   * none of the dependencies.
   */
  public BaseDialogFragmentMembersInjector(Provider<Navigator> navigationCallbackProvider,
      Provider<UiDecorator> uiDecoratorProvider, Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider, Provider<T> presenterProvider) {
    this.navigationCallbackProvider = navigationCallbackProvider;
    this.uiDecoratorProvider = uiDecoratorProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * VB is used by no provider; it only selects which BaseDialogFragment type the returned injector
   * fits.
   */
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> MembersInjector<BaseDialogFragment<V, T, VB>> create(
      Provider<Navigator> navigationCallbackProvider, Provider<UiDecorator> uiDecoratorProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider, Provider<T> presenterProvider) {
    return new BaseDialogFragmentMembersInjector<V, T, VB>(navigationCallbackProvider, uiDecoratorProvider, eventBusProvider, storageHelperProvider, resourceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<V, T, VB> instance) {
    // The steps run in field order. A provider that throws stops the sequence, leaving earlier
    // fields set and later ones untouched. Any null returned is stored as given.
    injectNavigationCallback(instance, navigationCallbackProvider.get());
    injectUiDecorator(instance, uiDecoratorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    // This only stores the presenter. Nothing here connects it to the fragment as its view.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These setters overwrite on every call, so injecting the same fragment twice replaces all six
   * values.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseDialogFragment.navigationCallback")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectNavigationCallback(
      BaseDialogFragment<V, T, VB> instance, Navigator navigationCallback) {
    instance.navigationCallback = navigationCallback;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseDialogFragment.uiDecorator")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectUiDecorator(
      BaseDialogFragment<V, T, VB> instance, UiDecorator uiDecorator) {
    instance.uiDecorator = uiDecorator;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseDialogFragment.eventBus")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectEventBus(
      BaseDialogFragment<V, T, VB> instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseDialogFragment.storageHelper")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectStorageHelper(
      BaseDialogFragment<V, T, VB> instance, PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseDialogFragment.resourceManager")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectResourceManager(
      BaseDialogFragment<V, T, VB> instance, ContextResources resourceManager) {
    instance.resourceManager = resourceManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseDialogFragment.presenter")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectPresenter(
      BaseDialogFragment<V, T, VB> instance, T presenter) {
    instance.presenter = presenter;
  }
}
