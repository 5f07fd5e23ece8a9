/*
 * Sets the single UiDecorator field of a BaseDialog. It also offers two more setters that put the
 * same kind of decorator into the binding dialog and binding sheet types. injectMembers calls the
 * provider once and passes the result to the BaseDialog setter.
 */
package app.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ui.UiDecorator;

import javax.inject.Provider;

import androidx.viewbinding.ViewBinding;

@QualifierMetadata
@DaggerGenerated
public final class BaseDialogMembersInjector<VB extends ViewBinding> implements MembersInjector<BaseDialog<VB>> {
  public final Provider<UiDecorator> uiDecoratorProvider;

  public BaseDialogMembersInjector(Provider<UiDecorator> uiDecoratorProvider) {
    this.uiDecoratorProvider = uiDecoratorProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseDialog<VB>> create(
      Provider<UiDecorator> uiDecoratorProvider) {
    return new BaseDialogMembersInjector<VB>(uiDecoratorProvider);
  }

  /**
   * Overload resolution picks the BaseDialog setter here, because the instance is statically typed
   * as BaseDialog.
   */
  @Override
  public void injectMembers(BaseDialog<VB> instance) {
    injectUiDecorator(instance, uiDecoratorProvider.get());
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.BaseDialog.uiDecorator")
  public static <VB extends ViewBinding> void injectUiDecorator(BaseDialog<VB> instance,
      UiDecorator uiDecorator) {
    instance.uiDecorator = uiDecorator;
  }

  /** The binding dialogs (the tip amount picker) take the decorator the same way. */
  public static void injectUiDecorator(app.dialog.injection.ViewBindingDialog<?> instance, UiDecorator uiDecorator) {
    // The decorator is stored as given, with no null check; the BaseDialog and bottom sheet
    // setters behave the same way.
    instance.uiDecorator = uiDecorator;
  }

  /** The binding sheets (the member barcode) take the decorator the same way. */
  public static void injectUiDecorator(app.dialog.injection.ViewBindingBottomSheet<?> instance, UiDecorator uiDecorator) {
    instance.uiDecorator = uiDecorator;
  }
}
