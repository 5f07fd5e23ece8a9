/*
 * Builds a HomePresenter by calling its constructor directly with thirteen dependencies, so no
 * module method takes part. The ScopeMetadata is empty, so the binding is unscoped and each get()
 * makes a new presenter. get() resolves eleven Providers eagerly and wraps two tracking managers
 * in DoubleCheck.lazy, deferring their creation until the presenter first asks for them.
 * newInstance does no null check because a constructor can never return null.
 */
package app.home.injection;

import app.layout.LayoutFetcher;

import analytics.AppReviewManager;
import analytics.FcmTokenManager;
import analytics.OrderTrackingManager;
import analytics.SecretDjInteractionManager;
import analytics.TabTrackingManager;

import app.di.provider.MockLocationSource;
import app.inject.factory.ConfigDataManager;
import app.injection.activity.Navigator;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.AnchorLocationsManager;

import org.greenrobot.eventbus.EventBus;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is given here, unlike the module-backed factories in this package, so each injection of
 * HomePresenter gets its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DependencyFactory implements Factory<HomePresenter> {
  public final Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * The field name and the type differ: this Provider supplies the PepperSdkHelper, which the
   * presenter receives as its preferences argument.
   */
  public final Provider<PepperSdkHelper> preferencesProvider;

  /**
   * The field name and the type differ: this Provider supplies the EventBus that the presenter
   * receives as its analytics argument.
   */
  public final Provider<EventBus> analyticsProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<LayoutFetcher> layoutFetcherProvider;

  public final Provider<FcmTokenManager> fcmTokenManagerProvider;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  public final Provider<AppReviewManager> appReviewManagerProvider;

  /**
   * This Provider and the order-tracking one are not called in get(); they are wrapped in a Lazy
   * that calls them on first use.
   */
  public final Provider<TabTrackingManager> tabTrackingManagerProvider;

  public final Provider<OrderTrackingManager> orderTrackingManagerProvider;

  public final Provider<SecretDjInteractionManager> secretDjInteractionManagerProvider;

  public final Provider<AnchorLocationsManager> anchorLocationsManagerProvider;

  public final Provider<MockLocationSource> mockLocationSourceProvider;

  public DependencyFactory(Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> preferencesProvider, Provider<EventBus> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<LayoutFetcher> layoutFetcherProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<TabTrackingManager> tabTrackingManagerProvider,
      Provider<OrderTrackingManager> orderTrackingManagerProvider,
      Provider<SecretDjInteractionManager> secretDjInteractionManagerProvider,
      Provider<AnchorLocationsManager> anchorLocationsManagerProvider,
      Provider<MockLocationSource> mockLocationSourceProvider) {
    this.storageHelperProvider = storageHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.layoutFetcherProvider = layoutFetcherProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.configDataManagerProvider = configDataManagerProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.tabTrackingManagerProvider = tabTrackingManagerProvider;
    this.orderTrackingManagerProvider = orderTrackingManagerProvider;
    this.secretDjInteractionManagerProvider = secretDjInteractionManagerProvider;
    this.anchorLocationsManagerProvider = anchorLocationsManagerProvider;
    this.mockLocationSourceProvider = mockLocationSourceProvider;
  }

  @Override
  public HomePresenter get() {
    // Each DoubleCheck.lazy call creates a new Lazy, so one presenter caches one tracking manager,
    // but two presenters each hold their own Lazy.
    return newInstance(storageHelperProvider.get(), preferencesProvider.get(), analyticsProvider.get(), navigatorProvider.get(), layoutFetcherProvider.get(), fcmTokenManagerProvider.get(), configDataManagerProvider.get(), appReviewManagerProvider.get(), DoubleCheck.lazy(tabTrackingManagerProvider), DoubleCheck.lazy(orderTrackingManagerProvider), secretDjInteractionManagerProvider.get(), anchorLocationsManagerProvider.get(), mockLocationSourceProvider.get());
  }

  /**
   * Static entry point forwarding all thirteen Providers to the constructor unchanged.
   */
  public static DependencyFactory create(Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> preferencesProvider, Provider<EventBus> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<LayoutFetcher> layoutFetcherProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<TabTrackingManager> tabTrackingManagerProvider,
      Provider<OrderTrackingManager> orderTrackingManagerProvider,
      Provider<SecretDjInteractionManager> secretDjInteractionManagerProvider,
      Provider<AnchorLocationsManager> anchorLocationsManagerProvider,
      Provider<MockLocationSource> mockLocationSourceProvider) {
    return new DependencyFactory(storageHelperProvider, preferencesProvider, analyticsProvider, navigatorProvider, layoutFetcherProvider, fcmTokenManagerProvider, configDataManagerProvider, appReviewManagerProvider, tabTrackingManagerProvider, orderTrackingManagerProvider, secretDjInteractionManagerProvider, anchorLocationsManagerProvider, mockLocationSourceProvider);
  }

  /**
   * Usable without Providers; callers pass already-built values and the two Lazy holders
   * themselves.
   */
  public static HomePresenter newInstance(PepperStorageHelper storageHelper,
      PepperSdkHelper preferences, EventBus analytics, Navigator navigator,
      LayoutFetcher layoutFetcher, FcmTokenManager fcmTokenManager,
      ConfigDataManager configDataManager, AppReviewManager appReviewManager,
      Lazy<TabTrackingManager> tabTrackingManager,
      Lazy<OrderTrackingManager> orderTrackingManager,
      SecretDjInteractionManager secretDjInteractionManager,
      AnchorLocationsManager anchorLocationsManager, MockLocationSource mockLocationSource) {
    // The argument order here must match the HomePresenter constructor exactly, because several
    // parameters are only told apart by position.
    return new HomePresenter(storageHelper, preferences, analytics, navigator, layoutFetcher, fcmTokenManager, configDataManager, appReviewManager, tabTrackingManager, orderTrackingManager, secretDjInteractionManager, anchorLocationsManager, mockLocationSource);
  }
}
