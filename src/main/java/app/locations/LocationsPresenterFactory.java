/*
 * Builds LocationsPresenter instances for the dependency graph. It holds one provider per
 * constructor argument, and get() resolves all seven in constructor order and passes them to
 * newInstance, which calls the constructor directly. The factory itself caches nothing; the
 * fragment scope set in LocationsModule is what keeps one presenter per fragment.
 */
package app.locations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.AnchorLocationsManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import app.pepper.helper.PepperSdkHelper;

import app.di.provider.MockLocationSource;

import app.inject.factory.ProgressDialogHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationsPresenterFactory implements Factory<LocationsPresenter> {
    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<PepperSdkHelper> settingsProvider;

    public final Provider<PermissionsManager> permissionsManagerProvider;

    public final Provider<LocationUpdatesManager> tenantsProvider;

    public final Provider<MockLocationSource> locationsProvider;

    public final Provider<ProgressDialogHelper> analyticsProvider;

    public final Provider<AnchorLocationsManager> tenantsManagerProvider;

    /**
     * Only stores the providers, and none is called before get().
     */
    public LocationsPresenterFactory(
            Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> settingsProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<LocationUpdatesManager> tenantsProvider,
            Provider<MockLocationSource> locationsProvider,
            Provider<ProgressDialogHelper> analyticsProvider,
            Provider<AnchorLocationsManager> tenantsManagerProvider) {
        this.storageHelperProvider = storageHelperProvider;
        this.settingsProvider = settingsProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.tenantsProvider = tenantsProvider;
        this.locationsProvider = locationsProvider;
        this.analyticsProvider = analyticsProvider;
        this.tenantsManagerProvider = tenantsManagerProvider;
    }

    @Override
    public LocationsPresenter get() {
        // Values are passed to newInstance by position, so their order must follow its parameter
        // list; since all seven types differ, a mismatch fails to compile rather than swapping
        // arguments.
        return newInstance(
                storageHelperProvider.get(),
                settingsProvider.get(),
                permissionsManagerProvider.get(),
                tenantsProvider.get(),
                locationsProvider.get(),
                analyticsProvider.get(),
                tenantsManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order.
     */
    public static LocationsPresenterFactory create(
            Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> settingsProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<LocationUpdatesManager> tenantsProvider,
            Provider<MockLocationSource> locationsProvider,
            Provider<ProgressDialogHelper> analyticsProvider,
            Provider<AnchorLocationsManager> tenantsManagerProvider) {
        return new LocationsPresenterFactory(storageHelperProvider, settingsProvider, permissionsManagerProvider, tenantsProvider, locationsProvider, analyticsProvider, tenantsManagerProvider);
    }

    /**
     * Takes values that are already resolved instead of providers, so a presenter can be built
     * directly without any provider wiring.
     */
    public static LocationsPresenter newInstance(PepperStorageHelper storageHelper,
                                                 PepperSdkHelper settings, PermissionsManager permissionsManager, LocationUpdatesManager tenants,
                                                 MockLocationSource locations, ProgressDialogHelper analytics,
                                                 AnchorLocationsManager tenantsManager) {
        return new LocationsPresenter(storageHelper, settings, permissionsManager, tenants, locations, analytics, tenantsManager);
    }
}
