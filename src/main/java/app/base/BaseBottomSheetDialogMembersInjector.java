/*
 * Fills the four dependency fields of a BaseBottomSheetDialog from providers given at
 * construction. injectMembers calls each provider once and passes the result to a public static
 * setter. BaseBottomSheetFragmentMembersInjector reuses these same setters for the four fields on
 * its subclass, so changing a setter's signature affects both injectors.
 */
package app.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

import app.inject.factory.ContextResources;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import javax.inject.Provider;

import androidx.viewbinding.ViewBinding;

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetDialogMembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetDialog<VB>> {
  public final Provider<UiDecorator> uiDecoratorProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> resourceManagerProvider;

  /**
   * The constructor keeps the providers only; none of them is called until injectMembers runs.
   */
  public BaseBottomSheetDialogMembersInjector(Provider<UiDecorator> uiDecoratorProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider) {
    this.uiDecoratorProvider = uiDecoratorProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * The caller infers VB, which ties the injector to one BaseBottomSheetDialog type. No provider
   * depends on VB.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseBottomSheetDialog<VB>> create(
      Provider<UiDecorator> uiDecoratorProvider, Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> resourceManagerProvider) {
    return new BaseBottomSheetDialogMembersInjector<VB>(uiDecoratorProvider, eventBusProvider, storageHelperProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialog<VB> instance) {
    // The get() calls run in this order. If a provider throws, the later fields stay unset, and a
    // null result is stored without a check.
    injectUiDecorator(instance, uiDecoratorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseBottomSheetDialog.uiDecorator")
  public static <VB extends ViewBinding> void injectUiDecorator(BaseBottomSheetDialog<VB> instance,
      UiDecorator uiDecorator) {
    instance.uiDecorator = uiDecorator;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseBottomSheetDialog.eventBus")
  public static <VB extends ViewBinding> void injectEventBus(BaseBottomSheetDialog<VB> instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseBottomSheetDialog.storageHelper")
  public static <VB extends ViewBinding> void injectStorageHelper(
      BaseBottomSheetDialog<VB> instance, PepperStorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  /**
   * Like the other three setters, this one overwrites any earlier value and does not check for
   * null.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseBottomSheetDialog.resourceManager")
  public static <VB extends ViewBinding> void injectResourceManager(
      BaseBottomSheetDialog<VB> instance, ContextResources resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
