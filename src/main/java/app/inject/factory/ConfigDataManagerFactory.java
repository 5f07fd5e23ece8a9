/*
 * Supplies ConfigDataManager instances for dependency injection. The constructor and create only
 * store three providers. The get method resolves the resource, SDK-helper and storage-helper
 * dependencies in that order and passes them to newInstance, which calls the ConfigDataManager
 * constructor directly. The scope metadata names Singleton, yet this class keeps no instance
 * itself, so each get builds a new one.
 */
package app.inject.factory;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigDataManagerFactory implements Factory<ConfigDataManager> {
  public final Provider<ContextResources> resourceManagerProvider;

  public final Provider<PepperSdkHelper> sdkHelperProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public ConfigDataManagerFactory(Provider<ContextResources> resourceManagerProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.sdkHelperProvider = sdkHelperProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  /**
   * The argument order must match the ConfigDataManager constructor: resources, then SDK helper,
   * then storage helper.
   */
  @Override
  public ConfigDataManager get() {
    return newInstance(resourceManagerProvider.get(), sdkHelperProvider.get(), storageHelperProvider.get());
  }

  public static ConfigDataManagerFactory create(
      Provider<ContextResources> resourceManagerProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider) {
    return new ConfigDataManagerFactory(resourceManagerProvider, sdkHelperProvider, storageHelperProvider);
  }

  public static ConfigDataManager newInstance(ContextResources resourceManager,
      PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper) {
    return new ConfigDataManager(resourceManager, sdkHelper, storageHelper);
  }
}
