/*
 * Creates OrderDetailOC2Presenter instances for the graph from six providers: SDK helper, storage
 * helper, progress dialog helper, context resources, config data manager and error handler. get()
 * pulls a value from each provider and passes them to newInstance, which calls the presenter
 * constructor. OrderDetailSubcomponent binds this presenter as the OrderDetailPresenter that the
 * fragment receives.
 */
package orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.base.data.source.PepperStorageHelper;

import app.pepper.helper.PepperSdkHelper;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import javax.inject.Provider;

import app.rx.errors.ErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailFactory implements Factory<OrderDetailOC2Presenter> {
  /**
   * Dependencies are kept as providers, so values are fetched only when get() runs, not when the
   * factory is built.
   */
  public final Provider<PepperSdkHelper> pepperSdkHelperProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  public final Provider<ContextResources> contextResourcesProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public OrderDetailFactory(Provider<PepperSdkHelper> pepperSdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<ContextResources> contextResourcesProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.pepperSdkHelperProvider = pepperSdkHelperProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.contextResourcesProvider = contextResourcesProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OrderDetailOC2Presenter get() {
    // Values are fetched in constructor order, and each call builds a new presenter. A provider
    // that throws aborts the call before any presenter exists.
    return newInstance(pepperSdkHelperProvider.get(), storageHelperProvider.get(), progressDialogHelperProvider.get(), contextResourcesProvider.get(), configDataManagerProvider.get(), errorHandlerProvider.get());
  }

  public static OrderDetailFactory create(Provider<PepperSdkHelper> pepperSdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<ContextResources> contextResourcesProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Static alternative to the constructor; it adds no caching or checks.
    return new OrderDetailFactory(pepperSdkHelperProvider, storageHelperProvider, progressDialogHelperProvider, contextResourcesProvider, configDataManagerProvider, errorHandlerProvider);
  }

  /**
   * Static path for building the presenter from values already in hand, without providers.
   */
  public static OrderDetailOC2Presenter newInstance(PepperSdkHelper pepperSdkHelper,
      PepperStorageHelper storageHelper, ProgressDialogHelper progressDialogHelper,
      ContextResources contextResources, ConfigDataManager configDataManager,
      ErrorHandler errorHandler) {
    return new OrderDetailOC2Presenter(pepperSdkHelper, storageHelper, progressDialogHelper, contextResources, configDataManager, errorHandler);
  }
}
