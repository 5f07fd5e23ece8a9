package app.injection.locationdetails;

import Wd.e_2;
import Wd.h_2;

import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.injection.activity.Navigator;
import app.pepper.helper.PepperSdkHelper;
import app.util2.LocationIntents;

import analytics.UserLocationManager;

import com.elnono.base.data.source.PepperStorageHelper;

import pe.c_2;

@e_2
@Wd.w_2
@Wd.x_2
public final class DetailsPresenterFactory implements h_2<LocationDetailsPresenter> {
  public final c_2<EventBus> coordinatorProvider;

  public final c_2<PepperSdkHelper> settingsProvider;

  public final c_2<PepperStorageHelper> storageHelper;

  public final c_2<ProgressDialogHelper> dataSourceProvider;

  public final c_2<LocationIntents> analyticsProvider;

  public final c_2<Navigator> repositoryProvider;

  public final c_2<ContextResources> ctaProvider;

  public final c_2<UserLocationManager> locationProvider;

  public DetailsPresenterFactory(c_2<EventBus> coordinatorProvider,
      c_2<PepperSdkHelper> settingsProvider, c_2<PepperStorageHelper> storageHelper,
      c_2<ProgressDialogHelper> dataSourceProvider,
      c_2<LocationIntents> analyticsProvider, c_2<Navigator> repositoryProvider,
      c_2<ContextResources> ctaProvider,
      c_2<UserLocationManager> locationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.storageHelper = storageHelper;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.ctaProvider = ctaProvider;
    this.locationProvider = locationProvider;
  }

  public static DetailsPresenterFactory create(c_2<EventBus> coordinatorProvider,
      c_2<PepperSdkHelper> settingsProvider, c_2<PepperStorageHelper> storageHelper,
      c_2<ProgressDialogHelper> dataSourceProvider,
      c_2<LocationIntents> analyticsProvider, c_2<Navigator> repositoryProvider,
      c_2<ContextResources> ctaProvider,
      c_2<UserLocationManager> locationProvider) {
    return new DetailsPresenterFactory(coordinatorProvider, settingsProvider, storageHelper, dataSourceProvider, analyticsProvider, repositoryProvider, ctaProvider, locationProvider);
  }

  /**
   * Arguments go straight through, in this order, to the LocationDetailsPresenter constructor.
   * Every parameter type is distinct, so a reordering shows up as a compile error rather than a
   * silent swap.
   */
  public static LocationDetailsPresenter provideInstance(EventBus coordinator,
      PepperSdkHelper settings, PepperStorageHelper storage,
      ProgressDialogHelper progressDialogHelper, LocationIntents analytics, Navigator navigator,
      ContextResources ctaApi, UserLocationManager locationManager) {
    return new LocationDetailsPresenter(coordinator, settings, storage, progressDialogHelper, analytics, navigator, ctaApi, locationManager);
  }

  @Override
  public LocationDetailsPresenter get() {
    // All dependencies are resolved before the presenter exists. A provider that cannot supply its
    // value stops construction entirely.
    return provideInstance(coordinatorProvider.get(), settingsProvider.get(), storageHelper.get(), dataSourceProvider.get(), analyticsProvider.get(), repositoryProvider.get(), ctaProvider.get(), locationProvider.get());
  }
}
