/*
 * Injects a BasePresenterFragment with seven values: four shared with the bottom sheet dialog and
 * three of its own. injectMembers calls each provider once. The four shared fields are written
 * through BaseBottomSheetDialogMembersInjector's static setters, and the other three through the
 * setters in this class. Those setters are static and take the instance as a parameter, so no
 * instance of the other injector is needed.
 */
package app.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import javax.inject.Provider;

import androidx.viewbinding.ViewBinding;

/**
 * Covers both the fields BasePresenterFragment declares and the four it inherits from
 * BaseBottomSheetDialog. The calls below compile only because BasePresenterFragment is a
 * BaseBottomSheetDialog.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetFragmentMembersInjector<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> implements MembersInjector<BasePresenterFragment<V, T, VB>> {
  /**
   * The first four providers match BaseBottomSheetDialogMembersInjector's four. They must supply
   * the same types, because their values go through that class's setters.
   */
  public final Provider<UiDecorator> uiDecoratorProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> resourceManagerProvider;

  public final Provider<Navigator> navigationCallbackProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  /**
   * This provider is typed by the fragment's presenter type T, which also fixes the type of the
   * field set by injectPresenter.
   */
  public final Provider<T> presenterProvider;

  /**
   * The dialog-level providers come first and the fragment-level ones after, the same order
   * injectMembers uses. The constructor only stores them.
   */
  public BaseBottomSheetFragmentMembersInjector(Provider<UiDecorator> uiDecoratorProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider,
      Provider<Navigator> navigationCallbackProvider,
      Provider<ConfigDataManager> configDataManagerProvider, Provider<T> presenterProvider) {
    this.uiDecoratorProvider = uiDecoratorProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.navigationCallbackProvider = navigationCallbackProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * VB appears in no provider and only fixes which BasePresenterFragment type the injector
   * accepts. V and T come from the caller's types.
   */
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> MembersInjector<BasePresenterFragment<V, T, VB>> create(
      Provider<UiDecorator> uiDecoratorProvider, Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider,
      Provider<Navigator> navigationCallbackProvider,
      Provider<ConfigDataManager> configDataManagerProvider, Provider<T> presenterProvider) {
    return new BaseBottomSheetFragmentMembersInjector<V, T, VB>(uiDecoratorProvider, eventBusProvider, storageHelperProvider, resourceManagerProvider, navigationCallbackProvider, configDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BasePresenterFragment<V, T, VB> instance) {
    // The dialog-level fields are set before the fragment's own. If any get() throws, everything
    // set above it stays in place and nothing below it is assigned.
    BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, uiDecoratorProvider.get());
    BaseBottomSheetDialogMembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    injectNavigationCallback(instance, navigationCallbackProvider.get());
    injectConfigDataManager(instance, configDataManagerProvider.get());
    // The presenter is set last. It is only stored, with no null check and no binding to the
    // fragment as its view.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each of these three setters overwrites its field without a null check and can be called on its
   * own, without a provider.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseBottomSheetFragment.navigationCallback")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectNavigationCallback(
      BasePresenterFragment<V, T, VB> instance, Navigator navigationCallback) {
    instance.navigationCallback = navigationCallback;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseBottomSheetFragment.configDataManager")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectConfigDataManager(
      BasePresenterFragment<V, T, VB> instance, ConfigDataManager configDataManager) {
    instance.configDataManager = configDataManager;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseBottomSheetFragment.presenter")
  public static <V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> void injectPresenter(
      BasePresenterFragment<V, T, VB> instance, T presenter) {
    instance.presenter = presenter;
  }
}
