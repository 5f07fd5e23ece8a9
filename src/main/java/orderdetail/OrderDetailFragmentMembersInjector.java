/*
 * Sets the dependency fields of an OrderDetailOc2Fragment after construction. injectMembers holds
 * one provider per field and reads each once per call, in declaration order. Several field names
 * do not match the types they hold, so the generic type is the reliable guide to what each
 * provider supplies.
 */
package orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseFragmentMembersInjector;

/**
 * Injects OrderDetailOc2Fragment. Inherited BaseFragment fields are set through
 * BaseFragmentMembersInjector, and loadingManager is set directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailFragmentMembersInjector implements MembersInjector<OrderDetailOc2Fragment> {
  /**
   * Go by the generic types: repository supplies the navigation callback, configProvider the
   * UiDecorator, and analyticsProvider the EventBus.
   */
  public final Provider<Navigator> repository;

  public final Provider<UiDecorator> configProvider;

  public final Provider<EventBus> analyticsProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * sessionProvider supplies the resource manager field, and settingsProvider supplies the config
   * data manager.
   */
  public final Provider<ContextResources> sessionProvider;

  public final Provider<ConfigDataManager> settingsProvider;

  /**
   * Despite its name, this provides the presenter instance itself, fetched once per injectMembers
   * call.
   */
  public final Provider<OrderDetailContract.OrderDetailPresenter> presenterFactoryProvider;

  public final Provider<ProgressDialogHelper> loadingManagerProvider;

  public OrderDetailFragmentMembersInjector(Provider<Navigator> repository,
      Provider<UiDecorator> configProvider, Provider<EventBus> analyticsProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionProvider,
      Provider<ConfigDataManager> settingsProvider,
      Provider<OrderDetailContract.OrderDetailPresenter> presenterFactoryProvider,
      Provider<ProgressDialogHelper> loadingManagerProvider) {
    this.repository = repository;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on injectMembers alone.
   */
  public static MembersInjector<OrderDetailOc2Fragment> create(Provider<Navigator> repository,
      Provider<UiDecorator> configProvider, Provider<EventBus> analyticsProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> sessionProvider,
      Provider<ConfigDataManager> settingsProvider,
      Provider<OrderDetailContract.OrderDetailPresenter> presenterFactoryProvider,
      Provider<ProgressDialogHelper> loadingManagerProvider) {
    return new OrderDetailFragmentMembersInjector(repository, configProvider, analyticsProvider, storageHelperProvider, sessionProvider, settingsProvider, presenterFactoryProvider, loadingManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailOc2Fragment instance) {
    // If a provider throws partway through, fields earlier in this sequence are already set and
    // later ones stay unset.
    BaseFragmentMembersInjector.injectNavigationCallback(instance, repository.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, configProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, sessionProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, settingsProvider.get());
    // The presenter comes through the OrderDetailPresenter binding, which OrderDetailSubcomponent
    // scopes to the fragment component and maps to OrderDetailOC2Presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterFactoryProvider.get());
    injectLoadingManager(instance, loadingManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns it
   * directly, with no null check.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.preorder_oc2.order_details.OrderDetailOc2Fragment.loadingManager")
  public static void injectLoadingManager(OrderDetailOc2Fragment instance,
      ProgressDialogHelper loadingManager) {
    instance.loadingManager = loadingManager;
  }
}
