/*
 * Supplies a fragment-scoped ModuleItemFactory by passing nine dependencies to
 * HomeModule.provideViewPresenterFactory. The constructor or create stores the module and one
 * Provider per dependency; each get() call resolves every Provider once and hands the results to
 * newInstance, which calls the module and rejects a null result. The factory caches nothing
 * itself, so a new ModuleItemFactory results from each get() unless the component wraps this
 * factory in a scoping provider.
 */
package app.home.injection;

import app.di.provider.MockLocationSource;
import app.holder2.TemplatedUiSettings;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;

import app.loyalty.ui.ModuleItemFactory;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory;

import ui.UiDecorator;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The FragmentScoped metadata tells the component to keep one ModuleItemFactory per fragment
 * component instance rather than one per request.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class CtaDelegateFactory implements Factory<ModuleItemFactory> {
  /**
   * The module instance whose provide method builds the result; it is reused across every get()
   * call.
   */
  public final HomeModule module;

  public final Provider<TemplatedUiSettings> templatedUiSettingsProvider;

  public final Provider<CTAListenerFactory> ctaListenerFactoryProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<UiDecorator> uiDecoratorProvider;

  public final Provider<ContextResources> contextResourcesProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  public final Provider<MockLocationSource> mockLocationSourceProvider;

  public CtaDelegateFactory(HomeModule module,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider,
      Provider<CTAListenerFactory> ctaListenerFactoryProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<UiDecorator> uiDecoratorProvider,
      Provider<ContextResources> contextResourcesProvider, Provider<EventBus> eventBusProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<MockLocationSource> mockLocationSourceProvider) {
    this.module = module;
    this.templatedUiSettingsProvider = templatedUiSettingsProvider;
    this.ctaListenerFactoryProvider = ctaListenerFactoryProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.uiDecoratorProvider = uiDecoratorProvider;
    this.contextResourcesProvider = contextResourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.mockLocationSourceProvider = mockLocationSourceProvider;
  }

  @Override
  public ModuleItemFactory get() {
    // Dependencies are resolved eagerly in declaration order, so an exception thrown by any
    // Provider aborts the call before the module is invoked.
    return newInstance(module, templatedUiSettingsProvider.get(), ctaListenerFactoryProvider.get(), storageHelperProvider.get(), uiDecoratorProvider.get(), contextResourcesProvider.get(), eventBusProvider.get(), configDataManagerProvider.get(), sdkHelperProvider.get(), mockLocationSourceProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, with the same argument order.
   */
  public static CtaDelegateFactory create(HomeModule module,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider,
      Provider<CTAListenerFactory> ctaListenerFactoryProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<UiDecorator> uiDecoratorProvider,
      Provider<ContextResources> contextResourcesProvider, Provider<EventBus> eventBusProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<MockLocationSource> mockLocationSourceProvider) {
    return new CtaDelegateFactory(module, templatedUiSettingsProvider, ctaListenerFactoryProvider, storageHelperProvider, uiDecoratorProvider, contextResourcesProvider, eventBusProvider, configDataManagerProvider, sdkHelperProvider, mockLocationSourceProvider);
  }

  /**
   * Takes already-resolved values, so it can build a ModuleItemFactory without any Provider.
   */
  public static ModuleItemFactory newInstance(HomeModule instance,
      TemplatedUiSettings templatedUiSettings, CTAListenerFactory ctaListenerFactory,
      PepperStorageHelper storageHelper, UiDecorator uiDecorator,
      ContextResources contextResources, EventBus eventBus, ConfigDataManager configDataManager,
      PepperSdkHelper sdkHelper, MockLocationSource mockLocationSource) {
    // checkNotNullFromProvides throws if the module's provide method returns null, so callers
    // never receive a null ModuleItemFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewPresenterFactory(templatedUiSettings, ctaListenerFactory, storageHelper, uiDecorator, contextResources, eventBus, configDataManager, sdkHelper, mockLocationSource));
  }
}
