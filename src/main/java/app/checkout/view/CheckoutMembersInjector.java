/*
 * Fills the injectable fields of a BaseCheckoutFragment for Dagger. create wraps eight providers
 * in an injector. Each injectMembers call asks every provider for one value and passes seven of
 * them to BaseFragmentMembersInjector setters for fields the fragment inherits. It then assigns
 * the CheckoutTipManager to the fragment's own checkoutHelper field. get() runs again on every
 * injection, so whether fragments share these values depends on how each provider is scoped.
 */
package app.checkout.view;

import app.base.BaseFragmentMembersInjector;
import app.checkout2.CheckoutTipManager;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import org.greenrobot.eventbus.EventBus;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutMembersInjector<PresenterView extends BaseCheckoutContract.CheckoutView, Presenter extends BaseCheckoutContract.CheckoutPresenter<PresenterView>, CustomViewBinding extends ViewBinding> implements MembersInjector<BaseCheckoutFragment<PresenterView, Presenter, CustomViewBinding>> {
  /**
   * Source of the Navigator that injectMembers passes to injectNavigationCallback.
   */
  public final Provider<Navigator> storageProvider;

  /**
   * Source of the UiDecorator given to injectUiDecorator.
   */
  public final Provider<UiDecorator> analyticsProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> contextResourcesProvider;

  /**
   * Source of the ConfigDataManager given to injectConfigDataManager.
   */
  public final Provider<ConfigDataManager> preferencesProvider;

  /**
   * Supplies a value of the Presenter type parameter, so the presenter type is fixed by the
   * concrete fragment's type arguments.
   */
  public final Provider<Presenter> presenter;

  public final Provider<CheckoutTipManager> checkoutHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CheckoutMembersInjector(Provider<Navigator> storageProvider,
      Provider<UiDecorator> analyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> contextResourcesProvider, Provider<ConfigDataManager> preferencesProvider,
      Provider<Presenter> presenter, Provider<CheckoutTipManager> checkoutHelperProvider) {
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.contextResourcesProvider = contextResourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenter = presenter;
    this.checkoutHelperProvider = checkoutHelperProvider;
  }

  /**
   * Factory that only calls the constructor; the type arguments are inferred at the call site from
   * the MembersInjector type the caller expects.
   */
  public static <PresenterView extends BaseCheckoutContract.CheckoutView, Presenter extends BaseCheckoutContract.CheckoutPresenter<PresenterView>, CustomViewBinding extends ViewBinding> MembersInjector<BaseCheckoutFragment<PresenterView, Presenter, CustomViewBinding>> create(
      Provider<Navigator> storageProvider, Provider<UiDecorator> analyticsProvider,
      Provider<EventBus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> contextResourcesProvider,
      Provider<ConfigDataManager> preferencesProvider, Provider<Presenter> presenter,
      Provider<CheckoutTipManager> checkoutHelperProvider) {
    return new CheckoutMembersInjector<PresenterView, Presenter, CustomViewBinding>(storageProvider, analyticsProvider, eventBusProvider, storageHelperProvider, contextResourcesProvider, preferencesProvider, presenter, checkoutHelperProvider);
  }

  @Override
  public void injectMembers(BaseCheckoutFragment<PresenterView, Presenter, CustomViewBinding> instance) {
    // Inherited fields are set first through the base-fragment helper, and the checkout-specific
    // field is set last.
    BaseFragmentMembersInjector.injectNavigationCallback(instance, storageProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, contextResourcesProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, preferencesProvider.get());
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
    injectCheckoutHelper(instance, checkoutHelperProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes, so renaming or moving
   * checkoutHelper means updating this string to match.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.view.BaseCheckoutFragment.checkoutHelper")
  public static <PresenterView extends BaseCheckoutContract.CheckoutView, Presenter extends BaseCheckoutContract.CheckoutPresenter<PresenterView>, CustomViewBinding extends ViewBinding> void injectCheckoutHelper(
      BaseCheckoutFragment<PresenterView, Presenter, CustomViewBinding> instance,
      CheckoutTipManager checkoutHelper) {
    // Assigns the field directly, so checkoutHelper must stay visible from this package or this
    // line stops compiling.
    instance.checkoutHelper = checkoutHelper;
  }
}
