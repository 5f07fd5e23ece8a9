/*
 * Fills the injected fields of a LocationsFragment. Its nine providers are held from construction.
 * injectMembers pulls one value from each and writes the seven base-fragment fields through
 * BaseFragmentMembersInjector, then the two fields declared on LocationsFragment itself.
 * LocationIntents is not fetched at injection time but wrapped in a caching Lazy, so it is built
 * only when the fragment first asks for it.
 */
package app.locations;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.injection.activity.Navigator;

import ui.UiDecorator;

import app.inject.factory.ContextResources;

import app.inject.factory.ConfigDataManager;

import dagger.MembersInjector;

import app.base.BaseFragmentMembersInjector;

import org.greenrobot.eventbus.EventBus;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import app.util2.LocationIntents;

import dagger.Lazy;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
    public final Provider<Navigator> navigatorProvider;

    public final Provider<UiDecorator> uiDecoratorProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<ContextResources> resourceManagerProvider;

    public final Provider<ConfigDataManager> configDataManagerProvider;

    public final Provider<LocationsContract.Presenter> presenterProvider;

    public final Provider<PermissionsManager> permissionsManagerProvider;

    public final Provider<LocationIntents> locationIntentsProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
     */
    public LocationsFragment_MembersInjector(
            Provider<Navigator> navigatorProvider, Provider<UiDecorator> uiDecoratorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> resourceManagerProvider,
            Provider<ConfigDataManager> configDataManagerProvider,
            Provider<LocationsContract.Presenter> presenterProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<LocationIntents> locationIntentsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.uiDecoratorProvider = uiDecoratorProvider;
        this.eventBusProvider = eventBusProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.configDataManagerProvider = configDataManagerProvider;
        this.presenterProvider = presenterProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.locationIntentsProvider = locationIntentsProvider;
    }

    @Override
    public void injectMembers(LocationsFragment instance) {
        // Each provider's get() is called once per injection. Whether that yields a fresh object
        // or a shared one depends on the binding's scope; the presenter is bound fragment-scoped
        // in LocationsModule, so it is one instance per fragment component.
        BaseFragmentMembersInjector.injectNavigationCallback(instance, navigatorProvider.get());
        BaseFragmentMembersInjector.injectUiDecorator(instance, uiDecoratorProvider.get());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseFragmentMembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
        BaseFragmentMembersInjector.injectConfigDataManager(instance, configDataManagerProvider.get());
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPermissionsManager(instance, permissionsManagerProvider.get());
        // DoubleCheck.lazy calls the provider at most once, on the first get(), and caches the
        // result in a thread-safe way; a new Lazy is made for every injected fragment.
        injectExternalLinksUtils(instance, DoubleCheck.lazy(locationIntentsProvider));
    }

    /**
     * Static entry point with the same parameter order as the constructor, which it only forwards
     * to.
     */
    public static MembersInjector<LocationsFragment> create(
            Provider<Navigator> navigatorProvider, Provider<UiDecorator> uiDecoratorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> resourceManagerProvider,
            Provider<ConfigDataManager> configDataManagerProvider,
            Provider<LocationsContract.Presenter> presenterProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<LocationIntents> locationIntentsProvider) {
        return new LocationsFragment_MembersInjector(navigatorProvider, uiDecoratorProvider, eventBusProvider, storageHelperProvider, resourceManagerProvider, configDataManagerProvider, presenterProvider, permissionsManagerProvider, locationIntentsProvider);
    }

    /**
     * Writes the field directly, so externalLinksUtils must be visible to this package; the
     * annotation records which field this setter targets.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment.externalLinksUtils")
    public static void injectExternalLinksUtils(LocationsFragment instance,
                                                Lazy<LocationIntents> externalLinksUtils) {
        instance.externalLinksUtils = externalLinksUtils;
    }

    /**
     * Public and static, so it can set the field on a fragment without building the whole
     * injector.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment.permissionsManager")
    public static void injectPermissionsManager(LocationsFragment instance,
                                                PermissionsManager permissionsManager) {
        instance.permissionsManager = permissionsManager;
    }
}
