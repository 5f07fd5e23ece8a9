/*
 * Builds a LocationUpdatesManager from an AppCompatActivity, a LocationClient, a
 * PermissionsManager, an EventBus, a MockLocationSource and ContextResources. get() calls each
 * Provider once and passes the values to newInstance(), which forwards them to the constructor.
 * CheckInManagerFactory2 takes a LocationUpdatesManager as input. The LocationClient and
 * PermissionsManager taken here are the types that LocationClientFactory and
 * PermissionsManagerFactory produce.
 */
package analytics;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ContextResources;

import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import app.di.provider.MockLocationSource;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class ManagerBundleFactory implements Factory<LocationUpdatesManager> {
  public final Provider<AppCompatActivity> dependencyProvider;

  /**
   * Despite its name, activityProvider supplies the LocationClient. The Activity itself comes from
   * dependencyProvider.
   */
  public final Provider<LocationClient> activityProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  public final Provider<EventBus> dispatcherProvider;

  /**
   * sessionProvider supplies the MockLocationSource and configProvider the ContextResources. Match
   * them by type when editing.
   */
  public final Provider<MockLocationSource> sessionProvider;

  public final Provider<ContextResources> configProvider;

  /**
   * Stores all six Providers unchecked, in the order newInstance() expects.
   */
  public ManagerBundleFactory(Provider<AppCompatActivity> dependencyProvider,
      Provider<LocationClient> activityProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<EventBus> dispatcherProvider, Provider<MockLocationSource> sessionProvider,
      Provider<ContextResources> configProvider) {
    this.dependencyProvider = dependencyProvider;
    this.activityProvider = activityProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LocationUpdatesManager get() {
    // Providers run in constructor order, so LocationClient is obtained second, after
    // AppCompatActivity.
    return newInstance(dependencyProvider.get(), activityProvider.get(), permissionsManagerProvider.get(), dispatcherProvider.get(), sessionProvider.get(), configProvider.get());
  }

  public static ManagerBundleFactory create(Provider<AppCompatActivity> dependencyProvider,
      Provider<LocationClient> activityProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<EventBus> dispatcherProvider, Provider<MockLocationSource> sessionProvider,
      Provider<ContextResources> configProvider) {
    return new ManagerBundleFactory(dependencyProvider, activityProvider, permissionsManagerProvider, dispatcherProvider, sessionProvider, configProvider);
  }

  /**
   * Parameter names follow the field names, so activity here is the LocationClient and config is
   * the ContextResources.
   */
  public static LocationUpdatesManager newInstance(AppCompatActivity dependency,
      LocationClient activity, PermissionsManager permissionsManager, EventBus dispatcher,
      MockLocationSource session, ContextResources config) {
    return new LocationUpdatesManager(dependency, activity, permissionsManager, dispatcher, session, config);
  }
}
