/*
 * Provides UiSettingsProvider by passing the application Context, a Gson and a ContextResources to
 * AppModule.provideUiSettingsProvider. The component builds the factory through create with three
 * providers, and each get pulls one value from each before delegating to the static method. Any
 * reuse under the Singleton scope metadata comes from the component, not from this class.
 */
package app.di2;

import analytics.UiSettingsProvider;

import android.content.Context;

import com.google.gson.Gson;

import app.inject.factory.ContextResources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkClientFactory implements Factory<UiSettingsProvider> {
  public final Provider<Context> contextProvider;

  /**
   * Gson input, the second module argument.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<ContextResources> apiProvider;

  public NetworkClientFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<ContextResources> apiProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UiSettingsProvider get() {
    // Context, Gson and ContextResources are fetched in that order on every call; nothing is cached
    // here.
    return provideNetworkClient(contextProvider.get(), gsonProvider.get(), apiProvider.get());
  }

  public static NetworkClientFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ContextResources> apiProvider) {
    return new NetworkClientFactory(contextProvider, gsonProvider, apiProvider);
  }

  /**
   * Static path for direct calls; a null module result throws a NullPointerException via
   * checkNotNullFromProvides.
   */
  public static UiSettingsProvider provideNetworkClient(Context context, Gson gson,
      ContextResources api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUiSettingsProvider(context, gson, api));
  }
}
