package app.di.provider;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pe.c_2;

/**
 * Builds a NavigationMenu from a ConfigDataManager and a ContextResources. Every get() call reads
 * both providers and constructs a new menu; the Singleton scope is only recorded here as metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<NavigationMenu> {
  public final c_2<ConfigDataManager> contextProvider;

  public final c_2<ContextResources> gsonProvider;

  public ConfigFactory(c_2<ConfigDataManager> contextProvider,
      c_2<ContextResources> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NavigationMenu get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static ConfigFactory create(c_2<ConfigDataManager> contextProvider,
      c_2<ContextResources> gsonProvider) {
    return new ConfigFactory(contextProvider, gsonProvider);
  }

  public static NavigationMenu newInstance(ConfigDataManager context, ContextResources gson) {
    return new NavigationMenu(context, gson);
  }
}
