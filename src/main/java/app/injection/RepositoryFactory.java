package app.injection;

import analytics.StampEncryptionProvider;
import analytics.Vibrator2;

import Wd.e_2;
import Wd.g_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import com.google.gson.Gson;
import com.elnono.base.data.source.PepperStorageHelper;

import app.pepper.helper.PepperSdkHelper;

import pe.c_2;

/**
 * Builds a PhysicalStampAwardPresenter from five providers. Each get() creates a new presenter and
 * calls get() on the first four providers again.
 */
@e_2
@w_2
@x_2
public final class RepositoryFactory implements h_2<PhysicalStampAwardPresenter> {
  public final c_2<Vibrator2> storeProvider;

  public final c_2<StampEncryptionProvider> settingsProvider;

  public final c_2<PepperSdkHelper> clientProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<Gson> gsonProvider;

  public RepositoryFactory(c_2<Vibrator2> storeProvider,
      c_2<StampEncryptionProvider> settingsProvider,
      c_2<PepperSdkHelper> clientProvider, c_2<PepperStorageHelper> storageHelperProvider,
      c_2<Gson> gsonProvider) {
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhysicalStampAwardPresenter get() {
    // The Gson provider is passed through g_2.b rather than resolved here, so the presenter
    // receives a qd.e_2<Gson> instead of a Gson instance.
    return newInstance(storeProvider.get(), settingsProvider.get(), clientProvider.get(), storageHelperProvider.get(), g_2.b(gsonProvider));
  }

  public static RepositoryFactory create(c_2<Vibrator2> storeProvider,
      c_2<StampEncryptionProvider> settingsProvider,
      c_2<PepperSdkHelper> clientProvider, c_2<PepperStorageHelper> storageHelperProvider,
      c_2<Gson> gsonProvider) {
    return new RepositoryFactory(storeProvider, settingsProvider, clientProvider, storageHelperProvider, gsonProvider);
  }

  /**
   * Takes already resolved dependencies, for callers that do not go through the providers.
   */
  public static PhysicalStampAwardPresenter newInstance(Vibrator2 store,
      StampEncryptionProvider settings, PepperSdkHelper client, PepperStorageHelper storageHelper,
      qd.e_2<Gson> gson) {
    return new PhysicalStampAwardPresenter(store, settings, client, storageHelper, gson);
  }
}
