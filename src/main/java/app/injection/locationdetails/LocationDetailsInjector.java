package app.injection.locationdetails;

import Wd.k_2;

import app.base.BaseFragmentMembersInjector;
import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory;

import pe.c_2;

import qd.g_2;

@Wd.e_2
@Wd.w_2
public final class LocationDetailsInjector implements g_2<LocationDetailsFragment> {
  public final c_2<Navigator> presenterProvider;

  public final c_2<UiDecorator> navigatorProvider;

  public final c_2<EventBus> analyticsProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ContextResources> dataSourceProvider;

  public final c_2<ConfigDataManager> repositoryProvider;

  public final c_2<LocationDetailsContract.Presenter> ctaFactoryProvider;

  /**
   * PepperStorageHelper is requested twice, once for the base-class setter and once for the
   * fragment's own field. Both calls get the same object only if its binding is scoped.
   */
  public final c_2<PepperStorageHelper> pepperStorageHelperProvider;

  public final c_2<CTAListenerFactory> ctaListenerFactoryProvider;

  public LocationDetailsInjector(c_2<Navigator> presenterProvider,
      c_2<UiDecorator> navigatorProvider, c_2<EventBus> analyticsProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> dataSourceProvider,
      c_2<ConfigDataManager> repositoryProvider,
      c_2<LocationDetailsContract.Presenter> ctaFactoryProvider,
      c_2<PepperStorageHelper> pepperStorageHelperProvider,
      c_2<CTAListenerFactory> ctaListenerFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.ctaFactoryProvider = ctaFactoryProvider;
    this.pepperStorageHelperProvider = pepperStorageHelperProvider;
    this.ctaListenerFactoryProvider = ctaListenerFactoryProvider;
  }

  public static g_2<LocationDetailsFragment> create(
      c_2<Navigator> presenterProvider, c_2<UiDecorator> navigatorProvider,
      c_2<EventBus> analyticsProvider, c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> dataSourceProvider,
      c_2<ConfigDataManager> repositoryProvider,
      c_2<LocationDetailsContract.Presenter> ctaFactoryProvider,
      c_2<PepperStorageHelper> pepperStorageHelperProvider,
      c_2<CTAListenerFactory> ctaListenerFactoryProvider) {
    return new LocationDetailsInjector(presenterProvider, navigatorProvider, analyticsProvider, storageHelperProvider, dataSourceProvider, repositoryProvider, ctaFactoryProvider, pepperStorageHelperProvider, ctaListenerFactoryProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    // Base-class fields are set before the subclass's own fields, so the base class is fully
    // injected first.
    BaseFragmentMembersInjector.injectNavigationCallback(instance, presenterProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, navigatorProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, dataSourceProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, repositoryProvider.get());
    // The presenter comes from the BasePresenter binding, which LocationDetailsBindingModule maps
    // to LocationDetailsPresenter.
    BaseFragmentMembersInjector.injectPresenter(instance, ctaFactoryProvider.get());
    injectPepperStorageHelper(instance, pepperStorageHelperProvider.get());
    injectCtaListenerFactory(instance, ctaListenerFactoryProvider.get());
  }

  /**
   * Direct field write, so pepperStorageHelper must stay non-private and reachable from this
   * package.
   */
  @k_2("com.elnono.tenants.tenantname.features.main.locations.locationdetails.LocationDetailsFragment.pepperStorageHelper")
  public static void injectPepperStorageHelper(LocationDetailsFragment instance,
      PepperStorageHelper pepperStorageHelper) {
    instance.pepperStorageHelper = pepperStorageHelper;
  }

  /**
   * Same rule for ctaListenerFactory: it must stay non-private and reachable from this package.
   */
  @k_2("com.elnono.tenants.tenantname.features.main.locations.locationdetails.LocationDetailsFragment.ctaListenerFactory")
  public static void injectCtaListenerFactory(LocationDetailsFragment instance,
      CTAListenerFactory ctaListenerFactory) {
    instance.ctaListenerFactory = ctaListenerFactory;
  }
}
