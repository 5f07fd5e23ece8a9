package app.checkout2;

import analytics.TipManager;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import com.elnono.base.data.source.PepperStorageHelper;

import app.inject.factory.ConfigDataManager;
import app.pepper.helper.PepperSdkHelper;

import pe.c_2;

/**
 * Builds a new CheckoutTipManager on every get(); it caches nothing, so any sharing of one
 * instance has to come from the providers themselves.
 */
@e_2
@w_2
@x_2("dagger.hilt.android.scopes.ActivityScoped")
public final class PepperDataFactory implements h_2<CheckoutTipManager> {
  public final c_2<PepperSdkHelper> sdkProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ConfigDataManager> dataManagerProvider;

  public final c_2<TipManager> settingsProvider;

  public PepperDataFactory(c_2<PepperSdkHelper> sdkProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ConfigDataManager> dataManagerProvider, c_2<TipManager> settingsProvider) {
    this.sdkProvider = sdkProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CheckoutTipManager get() {
    // Each provider is read once per call, in constructor argument order.
    return newInstance(sdkProvider.get(), storageHelperProvider.get(), dataManagerProvider.get(), settingsProvider.get());
  }

  public static PepperDataFactory create(c_2<PepperSdkHelper> sdkProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ConfigDataManager> dataManagerProvider, c_2<TipManager> settingsProvider) {
    return new PepperDataFactory(sdkProvider, storageHelperProvider, dataManagerProvider, settingsProvider);
  }

  /**
   * Skips the providers entirely and passes the arguments straight to the CheckoutTipManager
   * constructor in the same order.
   */
  public static CheckoutTipManager newInstance(PepperSdkHelper sdk,
      PepperStorageHelper storageHelper, ConfigDataManager dataManager, TipManager settings) {
    return new CheckoutTipManager(sdk, storageHelper, dataManager, settings);
  }
}
