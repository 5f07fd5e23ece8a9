package activeorder;

import org.greenrobot.eventbus.EventBus;

import Wd.k_2;
import Wd.w_2;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import app.util2.LocationIntents;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import pe.c_2;

/**
 * Seven fields are set through BaseFragmentMembersInjector setters, and externalLinksUtils is
 * assigned directly.
 */
@Wd.e_2
@w_2
public final class ActiveOrderMembersInjector implements qd.g_2<ActiveOrderOC2Fragment> {
    /**
     * Go by the generic types: apiClientProvider supplies the Navigator, settingsProvider the
     * UiDecorator, analyticsProvider the EventBus, sessionProvider ContextResources.
     */
    public final c_2<Navigator> apiClientProvider;

    public final c_2<UiDecorator> settingsProvider;

    public final c_2<EventBus> analyticsProvider;

    public final c_2<PepperStorageHelper> storageHelperProvider;

    public final c_2<ContextResources> sessionProvider;

    public final c_2<ConfigDataManager> preferencesProvider;

    public final c_2<ActiveOrderContract.ActiveOrderPresenter> presenterProvider;

    public final c_2<LocationIntents> externalLinksUtilsProvider;

    public ActiveOrderMembersInjector(
            c_2<Navigator> apiClientProvider,
            c_2<UiDecorator> settingsProvider, c_2<EventBus> analyticsProvider,
            c_2<PepperStorageHelper> storageHelperProvider,
            c_2<ContextResources> sessionProvider,
            c_2<ConfigDataManager> preferencesProvider,
            c_2<ActiveOrderContract.ActiveOrderPresenter> presenterProvider,
            c_2<LocationIntents> externalLinksUtilsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
        this.externalLinksUtilsProvider = externalLinksUtilsProvider;
    }

    /**
     * Returned as the interface type. Each call builds a new injector.
     */
    public static qd.g_2<ActiveOrderOC2Fragment> create(
            c_2<Navigator> apiClientProvider,
            c_2<UiDecorator> settingsProvider, c_2<EventBus> analyticsProvider,
            c_2<PepperStorageHelper> storageHelperProvider,
            c_2<ContextResources> sessionProvider,
            c_2<ConfigDataManager> preferencesProvider,
            c_2<ActiveOrderContract.ActiveOrderPresenter> presenterProvider,
            c_2<LocationIntents> externalLinksUtilsProvider) {
        return new ActiveOrderMembersInjector(apiClientProvider, settingsProvider, analyticsProvider, storageHelperProvider, sessionProvider, preferencesProvider, presenterProvider, externalLinksUtilsProvider);
    }

    @Override
    public void injectMembers(ActiveOrderOC2Fragment instance) {
        // Every injection asks each provider anew. Base-class fields come first, the presenter
        // seventh and externalLinksUtils last.
        BaseFragmentMembersInjector.injectNavigationCallback(instance, apiClientProvider.get());
        BaseFragmentMembersInjector.injectUiDecorator(instance, settingsProvider.get());
        BaseFragmentMembersInjector.injectEventBus(instance, analyticsProvider.get());
        BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseFragmentMembersInjector.injectResourceManager(instance, sessionProvider.get());
        BaseFragmentMembersInjector.injectConfigDataManager(instance, preferencesProvider.get());
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectExternalLinksUtils(instance, externalLinksUtilsProvider.get());
    }

    /**
     * Public and static, so the field can be set without building an injector. The field must stay
     * reachable from this package.
     */
    @k_2("com.elnono.tenants.tenantname.features.preorder_oc2.activeorder.ActiveOrderOC2Fragment.externalLinksUtils")
    public static void injectExternalLinksUtils(ActiveOrderOC2Fragment instance,
            LocationIntents externalLinksUtils) {
        instance.externalLinksUtils = externalLinksUtils;
    }
}
