/*
 * Builds an AnchorLocationsManager from an AppCompatActivity, a PermissionsManager and a
 * LocationUpdatesManager. get() calls the three Providers in that order and passes the results to
 * newInstance(), which calls the constructor. Nothing is cached, so each call yields a new
 * manager.
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.tenants.tenantname.managers.AnchorLocationsManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class CheckInManagerFactory2 implements Factory<AnchorLocationsManager> {
  public final Provider<AppCompatActivity> dependencyProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Despite its name, this Provider supplies the LocationUpdatesManager, the same type
   * ManagerBundleFactory produces. Match it by type when editing.
   */
  public final Provider<LocationUpdatesManager> settingsProvider;

  /**
   * Stores the three Providers as given. None of them is called or null-checked until get().
   */
  public CheckInManagerFactory2(Provider<AppCompatActivity> dependencyProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationUpdatesManager> settingsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * If the activity or permissions Provider throws, the LocationUpdatesManager Provider is never
   * called and no manager is built.
   */
  @Override
  public AnchorLocationsManager get() {
    return newInstance(dependencyProvider.get(), permissionsManagerProvider.get(), settingsProvider.get());
  }

  public static CheckInManagerFactory2 create(Provider<AppCompatActivity> dependencyProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationUpdatesManager> settingsProvider) {
    return new CheckInManagerFactory2(dependencyProvider, permissionsManagerProvider, settingsProvider);
  }

  /**
   * The parameter order here, in get() and in the AnchorLocationsManager constructor must stay the
   * same.
   */
  public static AnchorLocationsManager newInstance(AppCompatActivity dependency,
      PermissionsManager permissionsManager, LocationUpdatesManager settings) {
    return new AnchorLocationsManager(dependency, permissionsManager, settings);
  }
}
