/*
 * Dagger factory that builds an ActionDetailsPresenter from providers for the SDK helper,
 * Resources and ConfigDataManager. Its instance get() pulls one value from each provider. Its
 * static newInstance builds the presenter directly from values already resolved.
 */
package ui.actiondetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.res.Resources;

import app.inject.factory.ConfigDataManager;

import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ControlPresenterFactory implements Factory<ActionDetailsPresenter> {
  public final Provider<PepperSdkHelper> sdkProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<ConfigDataManager> storeProvider;

  public ControlPresenterFactory(Provider<PepperSdkHelper> sdkProvider,
      Provider<Resources> resourcesProvider, Provider<ConfigDataManager> storeProvider) {
    this.sdkProvider = sdkProvider;
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
  }

  public static ControlPresenterFactory create(Provider<PepperSdkHelper> sdkProvider,
      Provider<Resources> resourcesProvider, Provider<ConfigDataManager> storeProvider) {
    return new ControlPresenterFactory(sdkProvider, resourcesProvider, storeProvider);
  }

  /**
   * Takes plain arguments, so callers that already hold the dependencies can build a presenter
   * without a factory instance.
   */
  public static ActionDetailsPresenter newInstance(PepperSdkHelper sdk, Resources resources,
      ConfigDataManager store) {
    return new ActionDetailsPresenter(sdk, resources, store);
  }

  /**
   * Each call asks every provider again and constructs a new presenter; reuse within a fragment
   * comes from the scoped binding in ControlModule, not from this method.
   */
  @Override
  public ActionDetailsPresenter get() {
    return newInstance(sdkProvider.get(), resourcesProvider.get(), storeProvider.get());
  }
}
