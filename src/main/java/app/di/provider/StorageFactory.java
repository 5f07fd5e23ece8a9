/*
 * Dagger factory that builds an ActionsSummaryProvider from three dependencies: a
 * ContextResources, a storage helper and a ConfigDataManager. get() draws one value from each
 * provider per call and passes them to newInstance, which calls the constructor. create() only
 * bundles the providers. Nothing is cached here, so repeated get() calls give separate
 * ActionsSummaryProvider objects.
 */
package app.di.provider;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import javax.inject.Singleton;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageFactory implements Factory<ActionsSummaryProvider> {
  public final Provider<ContextResources> sessionProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ConfigDataManager> configProvider;

  public StorageFactory(Provider<ContextResources> sessionProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ConfigDataManager> configProvider) {
    this.sessionProvider = sessionProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ActionsSummaryProvider get() {
    return newInstance(sessionProvider.get(), storageHelperProvider.get(), configProvider.get());
  }

  public static StorageFactory create(Provider<ContextResources> sessionProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ConfigDataManager> configProvider) {
    return new StorageFactory(sessionProvider, storageHelperProvider, configProvider);
  }

  /**
   * The argument order must match both get() and the constructor: ContextResources, then the
   * storage helper, then ConfigDataManager. The types differ, so a swap would fail to compile
   * rather than mix values silently.
   */
  public static ActionsSummaryProvider newInstance(ContextResources sessionManager,
      PepperStorageHelper storageHelper, ConfigDataManager configDataManager) {
    return new ActionsSummaryProvider(sessionManager, storageHelper, configDataManager);
  }
}
