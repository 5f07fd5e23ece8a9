/*
 * Supplies a fragment-scoped FragmentLayoutInflater by passing a LayoutEngineFactory and the
 * templated UI settings to HomeModule.provideLayoutEngine. get() resolves both Providers on each
 * call, and newInstance rejects a null result from the module.
 */
package app.home.injection;

import analytics.FragmentLayoutInflater;
import analytics.LayoutEngineFactory;

import app.holder2.TemplatedUiSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class SecondaryPresenterFactory implements Factory<FragmentLayoutInflater> {
  public final HomeModule module;

  public final Provider<LayoutEngineFactory> layoutEngineFactoryProvider;

  public final Provider<TemplatedUiSettings> templatedUiSettingsProvider;

  public SecondaryPresenterFactory(HomeModule module,
      Provider<LayoutEngineFactory> layoutEngineFactoryProvider,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider) {
    this.module = module;
    this.layoutEngineFactoryProvider = layoutEngineFactoryProvider;
    this.templatedUiSettingsProvider = templatedUiSettingsProvider;
  }

  @Override
  public FragmentLayoutInflater get() {
    // Resolving the layout engine Provider here can trigger CtaPresenterFactory and, through it,
    // the CTA listener binding.
    return newInstance(module, layoutEngineFactoryProvider.get(), templatedUiSettingsProvider.get());
  }

  public static SecondaryPresenterFactory create(HomeModule module,
      Provider<LayoutEngineFactory> layoutEngineFactoryProvider,
      Provider<TemplatedUiSettings> templatedUiSettingsProvider) {
    return new SecondaryPresenterFactory(module, layoutEngineFactoryProvider, templatedUiSettingsProvider);
  }

  public static FragmentLayoutInflater newInstance(HomeModule instance,
      LayoutEngineFactory layoutEngineFactory, TemplatedUiSettings templatedUiSettings) {
    // checkNotNullFromProvides throws if provideLayoutEngine returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutEngine(layoutEngineFactory, templatedUiSettings));
  }
}
