package app.di.provider;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pe.c_2;

/**
 * Builds an ActionsSummaryProvider from a ContextResources, a PepperStorageHelper and a
 * ConfigDataManager. The three parameter types are distinct, so swapping arguments fails to
 * compile.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageFactory implements Factory<ActionsSummaryProvider> {
  public final c_2<ContextResources> sessionProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ConfigDataManager> configProvider;

  public StorageFactory(c_2<ContextResources> sessionProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ConfigDataManager> configProvider) {
    this.sessionProvider = sessionProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ActionsSummaryProvider get() {
    // All three providers are read on every call, and each call constructs a new instance.
    return newInstance(sessionProvider.get(), storageHelperProvider.get(), configProvider.get());
  }

  public static StorageFactory create(c_2<ContextResources> sessionProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ConfigDataManager> configProvider) {
    return new StorageFactory(sessionProvider, storageHelperProvider, configProvider);
  }

  public static ActionsSummaryProvider newInstance(ContextResources sessionManager,
      PepperStorageHelper storageHelper, ConfigDataManager configDataManager) {
    return new ActionsSummaryProvider(sessionManager, storageHelper, configDataManager);
  }
}
