/*
 * Builds a GiftCardSuggestionsManager from a PepperStorageHelper, which is taken from the Provider
 * on each get() and passed to newInstance().
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

/**
 * Despite the factory's name, the product is GiftCardSuggestionsManager, and the storage helper is
 * its only dependency.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class StorageHelperFactory implements Factory<GiftCardSuggestionsManager> {
  public final Provider<PepperStorageHelper> storageHelperProvider;

  public StorageHelperFactory(Provider<PepperStorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public GiftCardSuggestionsManager get() {
    return newInstance(storageHelperProvider.get());
  }

  public static StorageHelperFactory create(Provider<PepperStorageHelper> storageHelperProvider) {
    return new StorageHelperFactory(storageHelperProvider);
  }

  /**
   * A caller that already holds the storage helper can build the manager directly. A null argument
   * is passed on as is.
   */
  public static GiftCardSuggestionsManager newInstance(PepperStorageHelper storageHelper) {
    return new GiftCardSuggestionsManager(storageHelper);
  }
}
