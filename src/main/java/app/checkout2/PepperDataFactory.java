/*
 * Dagger factory that builds a CheckoutTipManager from four providers. create wraps the providers
 * in a factory, get pulls one value from each and hands them to newInstance, and newInstance calls
 * the constructor directly. The activity scope appears here only as metadata; the factory itself
 * keeps no built instance.
 */
package app.checkout2;

import analytics.TipManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.base.data.source.PepperStorageHelper;

import app.inject.factory.ConfigDataManager;
import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class PepperDataFactory implements Factory<CheckoutTipManager> {
  public final Provider<PepperSdkHelper> sdkProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ConfigDataManager> dataManagerProvider;

  public final Provider<TipManager> settingsProvider;

  public PepperDataFactory(Provider<PepperSdkHelper> sdkProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ConfigDataManager> dataManagerProvider, Provider<TipManager> settingsProvider) {
    this.sdkProvider = sdkProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CheckoutTipManager get() {
    // Each call asks every provider anew and constructs a fresh manager, passing values in the
    // constructor's order: SDK helper, storage helper, data manager, settings.
    return newInstance(sdkProvider.get(), storageHelperProvider.get(), dataManagerProvider.get(), settingsProvider.get());
  }

  public static PepperDataFactory create(Provider<PepperSdkHelper> sdkProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ConfigDataManager> dataManagerProvider, Provider<TipManager> settingsProvider) {
    return new PepperDataFactory(sdkProvider, storageHelperProvider, dataManagerProvider, settingsProvider);
  }

  /**
   * Static path that builds the manager from ready values, with no providers involved.
   */
  public static CheckoutTipManager newInstance(PepperSdkHelper sdk,
      PepperStorageHelper storageHelper, ConfigDataManager dataManager, TipManager settings) {
    return new CheckoutTipManager(sdk, storageHelper, dataManager, settings);
  }
}
