/*
 * Dagger factory that builds a NavigationMenu from a ConfigDataManager and a ContextResources,
 * each drawn from its own Provider. get() asks both providers once per call and passes the results
 * to newInstance, which only calls the constructor. create() just wraps the two providers. The
 * factory keeps no instance, so each get() call returns a new NavigationMenu.
 */
package app.di.provider;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import javax.inject.Singleton;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<NavigationMenu> {
  public final Provider<ConfigDataManager> contextProvider;

  public final Provider<ContextResources> gsonProvider;

  public ConfigFactory(Provider<ConfigDataManager> contextProvider,
      Provider<ContextResources> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NavigationMenu get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static ConfigFactory create(Provider<ConfigDataManager> contextProvider,
      Provider<ContextResources> gsonProvider) {
    return new ConfigFactory(contextProvider, gsonProvider);
  }

  /**
   * Static so code that already holds both dependencies can build a NavigationMenu without a
   * factory.
   */
  public static NavigationMenu newInstance(ConfigDataManager context, ContextResources gson) {
    return new NavigationMenu(context, gson);
  }
}
