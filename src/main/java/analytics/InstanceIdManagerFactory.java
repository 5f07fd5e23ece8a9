package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

/**
 * Singleton metadata marks this binding for application-wide reuse. Yet get() itself constructs a
 * new StaticInstanceIdManager on every call, so reuse depends on whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class InstanceIdManagerFactory implements Factory<StaticInstanceIdManager> {
  public final Provider<PepperStorageHelper> storageHelperProvider;

  public InstanceIdManagerFactory(Provider<PepperStorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public StaticInstanceIdManager get() {
    return newInstance(storageHelperProvider.get());
  }

  public static InstanceIdManagerFactory create(Provider<PepperStorageHelper> storageHelperProvider) {
    return new InstanceIdManagerFactory(storageHelperProvider);
  }

  /**
   * The only dependency is PepperStorageHelper.
   */
  public static StaticInstanceIdManager newInstance(PepperStorageHelper storageHelper) {
    return new StaticInstanceIdManager(storageHelper);
  }
}
