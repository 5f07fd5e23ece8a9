/*
 * Builds PhysicalStampAwardPresenter instances for Dagger from five providers passed in at
 * construction. get resolves four of them at once and hands the presenter a Lazy over the Gson
 * provider. create is the static way to build the factory, and newInstance is the single place the
 * presenter constructor is called. The provider fields keep the order in which newInstance expects
 * the constructor arguments.
 */
package app.injection;

import analytics.StampEncryptionProvider;
import analytics.Vibrator2;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.gson.Gson;
import com.elnono.base.data.source.PepperStorageHelper;

import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;
import dagger.Lazy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryFactory implements Factory<PhysicalStampAwardPresenter> {
  public final Provider<Vibrator2> storeProvider;

  public final Provider<StampEncryptionProvider> settingsProvider;

  public final Provider<PepperSdkHelper> clientProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<Gson> gsonProvider;

  public RepositoryFactory(Provider<Vibrator2> storeProvider,
      Provider<StampEncryptionProvider> settingsProvider,
      Provider<PepperSdkHelper> clientProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Gson> gsonProvider) {
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call asks all four eager providers again and constructs a new presenter, so any reuse of
   * dependencies comes only from what those providers return.
   */
  @Override
  public PhysicalStampAwardPresenter get() {
    // The Gson provider is passed through DoubleCheck.lazy rather than resolved here, so the presenter
    // receives a Lazy<Gson> instead of a Gson instance.
    return newInstance(storeProvider.get(), settingsProvider.get(), clientProvider.get(), storageHelperProvider.get(), DoubleCheck.lazy(gsonProvider));
  }

  /**
   * Same as the constructor; the argument order must match newInstance's parameter order.
   */
  public static RepositoryFactory create(Provider<Vibrator2> storeProvider,
      Provider<StampEncryptionProvider> settingsProvider,
      Provider<PepperSdkHelper> clientProvider, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryFactory(storeProvider, settingsProvider, clientProvider, storageHelperProvider, gsonProvider);
  }

  /**
   * Also usable without providers, e.g. when every dependency is already in hand.
   */
  public static PhysicalStampAwardPresenter newInstance(Vibrator2 store,
      StampEncryptionProvider settings, PepperSdkHelper client, PepperStorageHelper storageHelper,
      Lazy<Gson> gson) {
    return new PhysicalStampAwardPresenter(store, settings, client, storageHelper, gson);
  }
}
