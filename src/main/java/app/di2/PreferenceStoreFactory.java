/*
 * Wraps a UiSettingsProvider into TemplatedUiSettings through
 * AppModule.provideTemplatedUiSettings. get reads the UiSettingsProvider and delegates to the
 * static method; the factory holds only that provider, leaving Singleton reuse to the component.
 */
package app.di2;

import analytics.UiSettingsProvider;

import app.holder2.TemplatedUiSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferenceStoreFactory implements Factory<TemplatedUiSettings> {
  /**
   * UiSettingsProvider source, read on every get.
   */
  public final Provider<UiSettingsProvider> storageProvider;

  public PreferenceStoreFactory(Provider<UiSettingsProvider> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public TemplatedUiSettings get() {
    return providePreferenceStore(storageProvider.get());
  }

  /**
   * Keeps the provider unevaluated until get.
   */
  public static PreferenceStoreFactory create(Provider<UiSettingsProvider> storageProvider) {
    return new PreferenceStoreFactory(storageProvider);
  }

  /**
   * A null module result raises a NullPointerException.
   */
  public static TemplatedUiSettings providePreferenceStore(UiSettingsProvider storage) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTemplatedUiSettings(storage));
  }
}
