/*
 * Fills the injected fields of a LocationDetailsFragment from nine providers. The first seven
 * values, including the contract presenter, go through BaseFragmentMembersInjector's static
 * setters into base-class fields. The last two are written into the fragment's own
 * pepperStorageHelper and ctaListenerFactory fields by the static methods below.
 * PepperStorageHelper arrives through two separate providers, one for the base field and one for
 * the fragment's own, so the two fields hold the same object only if those providers return it.
 */
package app.injection.locationdetails;

import dagger.internal.InjectedFieldSignature;

import app.base.BaseFragmentMembersInjector;
import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class LocationDetailsInjector implements MembersInjector<LocationDetailsFragment> {
  /**
   * Supplies the Navigator installed as the fragment's navigation callback.
   */
  public final Provider<Navigator> presenterProvider;

  /**
   * Supplies the UiDecorator.
   */
  public final Provider<UiDecorator> navigatorProvider;

  /**
   * Supplies the EventBus.
   */
  public final Provider<EventBus> analyticsProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> dataSourceProvider;

  /**
   * Supplies the ConfigDataManager for the base-class field.
   */
  public final Provider<ConfigDataManager> repositoryProvider;

  /**
   * Supplies the contract presenter handed to injectPresenter.
   */
  public final Provider<LocationDetailsContract.Presenter> ctaFactoryProvider;

  /**
   * Second source of PepperStorageHelper, feeding the fragment's own field rather than the base
   * one.
   */
  public final Provider<PepperStorageHelper> pepperStorageHelperProvider;

  public final Provider<CTAListenerFactory> ctaListenerFactoryProvider;

  public LocationDetailsInjector(Provider<Navigator> presenterProvider,
      Provider<UiDecorator> navigatorProvider, Provider<EventBus> analyticsProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> dataSourceProvider,
      Provider<ConfigDataManager> repositoryProvider,
      Provider<LocationDetailsContract.Presenter> ctaFactoryProvider,
      Provider<PepperStorageHelper> pepperStorageHelperProvider,
      Provider<CTAListenerFactory> ctaListenerFactoryProvider) {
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

  public static MembersInjector<LocationDetailsFragment> create(
      Provider<Navigator> presenterProvider, Provider<UiDecorator> navigatorProvider,
      Provider<EventBus> analyticsProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> dataSourceProvider,
      Provider<ConfigDataManager> repositoryProvider,
      Provider<LocationDetailsContract.Presenter> ctaFactoryProvider,
      Provider<PepperStorageHelper> pepperStorageHelperProvider,
      Provider<CTAListenerFactory> ctaListenerFactoryProvider) {
    return new LocationDetailsInjector(presenterProvider, navigatorProvider, analyticsProvider, storageHelperProvider, dataSourceProvider, repositoryProvider, ctaFactoryProvider, pepperStorageHelperProvider, ctaListenerFactoryProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    // Base-class fields are set first in a fixed order, then the fragment's own two. Each get()
    // runs right before its setter, so a provider that throws leaves every later field unset.
    BaseFragmentMembersInjector.injectNavigationCallback(instance, presenterProvider.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, navigatorProvider.get());
    BaseFragmentMembersInjector.injectEventBus(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, dataSourceProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, repositoryProvider.get());
    // The presenter is set after the other base fields, so when it lands, the fragment already
    // holds its navigator, decorator, bus, storage, resources and config.
    BaseFragmentMembersInjector.injectPresenter(instance, ctaFactoryProvider.get());
    injectPepperStorageHelper(instance, pepperStorageHelperProvider.get());
    injectCtaListenerFactory(instance, ctaListenerFactoryProvider.get());
  }

  /**
   * The annotation names the field this setter targets. The value is stored directly, with no null
   * check.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.locations.locationdetails.LocationDetailsFragment.pepperStorageHelper")
  public static void injectPepperStorageHelper(LocationDetailsFragment instance,
      PepperStorageHelper pepperStorageHelper) {
    instance.pepperStorageHelper = pepperStorageHelper;
  }

  /**
   * Same pattern as injectPepperStorageHelper. A null factory is stored as is.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.locations.locationdetails.LocationDetailsFragment.ctaListenerFactory")
  public static void injectCtaListenerFactory(LocationDetailsFragment instance,
      CTAListenerFactory ctaListenerFactory) {
    instance.ctaListenerFactory = ctaListenerFactory;
  }
}
