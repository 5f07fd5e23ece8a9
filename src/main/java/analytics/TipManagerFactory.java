/*
 * Builds a TipManager from a PepperStorageHelper and a ConfigDataManager. get() takes one value
 * from each Provider, in that order, and passes both to newInstance().
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ConfigDataManager;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class TipManagerFactory implements Factory<TipManager> {
  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Despite its name, sessionProvider supplies the ConfigDataManager. Match it by type when
   * editing.
   */
  public final Provider<ConfigDataManager> sessionProvider;

  public TipManagerFactory(Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ConfigDataManager> sessionProvider) {
    this.storageHelperProvider = storageHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call builds a new TipManager. If the storage helper Provider throws, the configuration
   * Provider is never called.
   */
  @Override
  public TipManager get() {
    return newInstance(storageHelperProvider.get(), sessionProvider.get());
  }

  public static TipManagerFactory create(Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ConfigDataManager> sessionProvider) {
    return new TipManagerFactory(storageHelperProvider, sessionProvider);
  }

  /**
   * The session parameter is the ConfigDataManager. The argument order must match the TipManager
   * constructor.
   */
  public static TipManager newInstance(PepperStorageHelper storageHelper,
      ConfigDataManager session) {
    return new TipManager(storageHelper, session);
  }
}
