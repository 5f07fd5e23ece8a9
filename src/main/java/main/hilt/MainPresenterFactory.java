/*
 * Dagger factory that builds a ReferralClaimPresenter from four providers. Each get() takes one
 * value from every provider in constructor order and passes them to newInstance, which calls the
 * presenter constructor. create is the static way to build the factory. newInstance lets callers
 * that already hold all four dependencies build a presenter without providers.
 */
package main.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.FcmTokenManager;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.main.ReferralClaimPresenter;

import dagger.internal.Factory;

import app.inject.factory.ConfigDataManager;

import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainPresenterFactory implements Factory<ReferralClaimPresenter> {
  public final Provider<PepperSdkHelper> apiProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<FcmTokenManager> dataSourceProvider;

  public final Provider<ConfigDataManager> orderRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs.
   */
  public MainPresenterFactory(Provider<PepperSdkHelper> apiProvider,
      Provider<PepperStorageHelper> storageHelperProvider, Provider<FcmTokenManager> dataSourceProvider,
      Provider<ConfigDataManager> orderRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ReferralClaimPresenter get() {
    // Each call builds a new presenter. The argument order here is PepperSdkHelper,
    // PepperStorageHelper, FcmTokenManager, ConfigDataManager, and it must match newInstance.
    return newInstance(apiProvider.get(), storageHelperProvider.get(), dataSourceProvider.get(), orderRepositoryProvider.get());
  }

  public static MainPresenterFactory create(Provider<PepperSdkHelper> apiProvider,
      Provider<PepperStorageHelper> storageHelperProvider, Provider<FcmTokenManager> dataSourceProvider,
      Provider<ConfigDataManager> orderRepositoryProvider) {
    return new MainPresenterFactory(apiProvider, storageHelperProvider, dataSourceProvider, orderRepositoryProvider);
  }

  /**
   * Takes ready instances rather than providers and forwards them in the same order to the
   * presenter constructor.
   */
  public static ReferralClaimPresenter newInstance(PepperSdkHelper api, PepperStorageHelper storageHelper,
      FcmTokenManager dataSource, ConfigDataManager orderRepository) {
    return new ReferralClaimPresenter(api, storageHelper, dataSource, orderRepository);
  }
}
