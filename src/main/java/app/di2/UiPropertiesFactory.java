/*
 * Provides UIProperties derived from a UiSettingsProvider through AppModule.provideUiProperties.
 * Each get fetches the UiSettingsProvider and calls the module, with no result cached here; the
 * Singleton scope metadata is enforced by the component.
 */
package app.di2;

import analytics.UiSettingsProvider;

import com.dorvono.peppersdk.model.view.UIProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UiPropertiesFactory implements Factory<UIProperties> {
  /**
   * UiSettingsProvider source, the module's only input.
   */
  public final Provider<UiSettingsProvider> storageProvider;

  public UiPropertiesFactory(Provider<UiSettingsProvider> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public UIProperties get() {
    return provideUiProperties(storageProvider.get());
  }

  /**
   * Stores the provider without invoking it.
   */
  public static UiPropertiesFactory create(Provider<UiSettingsProvider> storageProvider) {
    return new UiPropertiesFactory(storageProvider);
  }

  /**
   * Static form; a null result throws a NullPointerException.
   */
  public static UIProperties provideUiProperties(UiSettingsProvider storage) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUiProperties(storage));
  }
}
