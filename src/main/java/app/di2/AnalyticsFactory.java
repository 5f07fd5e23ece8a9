/*
 * Provides the UiDecorator binding by feeding a TemplatedUiSettings and a ContextResources into
 * AppModule.provideTemplateHelper. The binding carries Singleton scope metadata, yet the factory
 * itself caches nothing: get fetches both inputs and calls the module each time, so reuse depends
 * on the component wrapping this factory.
 */
package app.di2;

import app.holder2.TemplatedUiSettings;
import app.inject.factory.ContextResources;

import ui.UiDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsFactory implements Factory<UiDecorator> {
  /**
   * First argument to the module method; it is fetched before apiProvider in get.
   */
  public final Provider<TemplatedUiSettings> preferenceStoreProvider;

  public final Provider<ContextResources> apiProvider;

  public AnalyticsFactory(Provider<TemplatedUiSettings> preferenceStoreProvider,
      Provider<ContextResources> apiProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UiDecorator get() {
    return provideAnalytics(preferenceStoreProvider.get(), apiProvider.get());
  }

  public static AnalyticsFactory create(Provider<TemplatedUiSettings> preferenceStoreProvider,
      Provider<ContextResources> apiProvider) {
    return new AnalyticsFactory(preferenceStoreProvider, apiProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static UiDecorator provideAnalytics(TemplatedUiSettings preferenceStore,
      ContextResources api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTemplateHelper(preferenceStore, api));
  }
}
