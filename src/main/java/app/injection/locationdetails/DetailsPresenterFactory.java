/*
 * Creates a LocationDetailsPresenter from eight dependencies, each read from its own provider when
 * get() runs. provideInstance is the one place that calls the presenter's constructor, so get()
 * and any direct static call pass arguments in the same order. Several field names do not match
 * the types they carry, so the constructor parameter order, not the field names, shows which value
 * goes where. No scope is declared and nothing is cached here, so each get() builds a new
 * presenter.
 */
package app.injection.locationdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.injection.activity.Navigator;
import app.pepper.helper.PepperSdkHelper;
import app.util2.LocationIntents;

import analytics.UserLocationManager;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailsPresenterFactory implements Factory<LocationDetailsPresenter> {
  /**
   * Supplies the EventBus passed as the coordinator argument.
   */
  public final Provider<EventBus> coordinatorProvider;

  /**
   * Supplies the PepperSdkHelper passed as the settings argument.
   */
  public final Provider<PepperSdkHelper> settingsProvider;

  public final Provider<PepperStorageHelper> storageHelper;

  /**
   * Supplies the ProgressDialogHelper, fourth constructor argument.
   */
  public final Provider<ProgressDialogHelper> dataSourceProvider;

  /**
   * Supplies the LocationIntents passed in the analytics slot.
   */
  public final Provider<LocationIntents> analyticsProvider;

  /**
   * Supplies the Navigator, sixth constructor argument.
   */
  public final Provider<Navigator> repositoryProvider;

  /**
   * Supplies the ContextResources passed as the ctaApi argument.
   */
  public final Provider<ContextResources> ctaProvider;

  public final Provider<UserLocationManager> locationProvider;

  public DetailsPresenterFactory(Provider<EventBus> coordinatorProvider,
      Provider<PepperSdkHelper> settingsProvider, Provider<PepperStorageHelper> storageHelper,
      Provider<ProgressDialogHelper> dataSourceProvider,
      Provider<LocationIntents> analyticsProvider, Provider<Navigator> repositoryProvider,
      Provider<ContextResources> ctaProvider,
      Provider<UserLocationManager> locationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.storageHelper = storageHelper;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.ctaProvider = ctaProvider;
    this.locationProvider = locationProvider;
  }

  public static DetailsPresenterFactory create(Provider<EventBus> coordinatorProvider,
      Provider<PepperSdkHelper> settingsProvider, Provider<PepperStorageHelper> storageHelper,
      Provider<ProgressDialogHelper> dataSourceProvider,
      Provider<LocationIntents> analyticsProvider, Provider<Navigator> repositoryProvider,
      Provider<ContextResources> ctaProvider,
      Provider<UserLocationManager> locationProvider) {
    return new DetailsPresenterFactory(coordinatorProvider, settingsProvider, storageHelper, dataSourceProvider, analyticsProvider, repositoryProvider, ctaProvider, locationProvider);
  }

  public static LocationDetailsPresenter provideInstance(EventBus coordinator,
      PepperSdkHelper settings, PepperStorageHelper storage,
      ProgressDialogHelper progressDialogHelper, LocationIntents analytics, Navigator navigator,
      ContextResources ctaApi, UserLocationManager locationManager) {
    return new LocationDetailsPresenter(coordinator, settings, storage, progressDialogHelper, analytics, navigator, ctaApi, locationManager);
  }

  @Override
  public LocationDetailsPresenter get() {
    // Providers are called left to right in constructor order. If one throws, no presenter is
    // built and the remaining providers are not asked.
    return provideInstance(coordinatorProvider.get(), settingsProvider.get(), storageHelper.get(), dataSourceProvider.get(), analyticsProvider.get(), repositoryProvider.get(), ctaProvider.get(), locationProvider.get());
  }
}
