/*
 * Obtains a fragment-scoped LayoutEngineFactory from HomeModule.provideLayoutEngineProvider,
 * giving it eight dependencies including a CTAListenerFactory. The constructor or create stores
 * one Provider per dependency; get() resolves them all eagerly and newInstance calls the module
 * and rejects a null result. Its output is the input that SecondaryPresenterFactory passes on to
 * build a FragmentLayoutInflater.
 */
package app.home.injection;

import analytics.LayoutEngineFactory;

import app.holder2.TemplatedUiSettings;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.layout.LayoutFetcher;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory that obtains the {@link LayoutEngineFactory} from {@link HomeModule}.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class CtaPresenterFactory implements Factory<LayoutEngineFactory> {
  /**
   * The module is shared by every get() call; the providers are resolved anew on each call.
   */
  public final HomeModule module;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Resolved eagerly on each get(), so the CTAListenerFactory binding must be available before a
   * layout engine factory can be built.
   */
  public final Provider<CTAListenerFactory> ctaListenerFactoryProvider;

  public final Provider<TemplatedUiSettings> templatedUiSettingsProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  public final Provider<LayoutFetcher> layoutFetcherProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  public final Provider<ContextResources> contextResourcesProvider;

  public CtaPresenterFactory(HomeModule module,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CTAListenerFactory> ctaListenerFactoryProvider,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<LayoutFetcher> layoutFetcherProvider, Provider<EventBus> eventBusProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<ContextResources> contextResourcesProvider) {
    this.module = module;
    this.storageHelperProvider = storageHelperProvider;
    this.ctaListenerFactoryProvider = ctaListenerFactoryProvider;
    this.templatedUiSettingsProvider = templatedUiSettingsProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.layoutFetcherProvider = layoutFetcherProvider;
    this.eventBusProvider = eventBusProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.contextResourcesProvider = contextResourcesProvider;
  }

  @Override
  public LayoutEngineFactory get() {
    // Arguments are passed in the order newInstance declares, which differs from the other
    // factories here: storage helper first, then the CTA listener factory and UI settings.
    return newInstance(module, storageHelperProvider.get(), ctaListenerFactoryProvider.get(), templatedUiSettingsProvider.get(), sdkHelperProvider.get(), layoutFetcherProvider.get(), eventBusProvider.get(), configDataManagerProvider.get(), contextResourcesProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor with an identical parameter list.
   */
  public static CtaPresenterFactory create(HomeModule module,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CTAListenerFactory> ctaListenerFactoryProvider,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<LayoutFetcher> layoutFetcherProvider, Provider<EventBus> eventBusProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<ContextResources> contextResourcesProvider) {
    return new CtaPresenterFactory(module, storageHelperProvider, ctaListenerFactoryProvider, templatedUiSettingsProvider, sdkHelperProvider, layoutFetcherProvider, eventBusProvider, configDataManagerProvider, contextResourcesProvider);
  }

  public static LayoutEngineFactory newInstance(HomeModule instance,
      PepperStorageHelper storageHelper, CTAListenerFactory ctaListenerFactory,
      TemplatedUiSettings templatedUiSettings, PepperSdkHelper sdkHelper,
      LayoutFetcher layoutFetcher, EventBus eventBus, ConfigDataManager configDataManager,
      ContextResources contextResources) {
    // A null return from provideLayoutEngineProvider makes checkNotNullFromProvides throw instead
    // of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutEngineProvider(storageHelper, ctaListenerFactory, templatedUiSettings, sdkHelper, layoutFetcher, eventBus, configDataManager, contextResources));
  }
}
