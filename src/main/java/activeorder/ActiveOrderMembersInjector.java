/*
 * Fills the injectable fields of an ActiveOrderOC2Fragment from eight providers held since
 * construction. create and the constructor only store the providers. On every call, injectMembers
 * asks each provider for a value, hands seven of them to BaseFragmentMembersInjector for the
 * base-class fields, then sets externalLinksUtils on the fragment itself. Nothing is cached here,
 * so whether two injections share an instance depends on the providers passed in.
 */
package activeorder;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;
import app.util2.LocationIntents;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ActiveOrderMembersInjector implements MembersInjector<ActiveOrderOC2Fragment> {
    /**
     * Its value is passed to injectNavigationCallback on each injection.
     */
    public final Provider<Navigator> apiClientProvider;

    public final Provider<UiDecorator> settingsProvider;

    public final Provider<EventBus> analyticsProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<ContextResources> sessionProvider;

    public final Provider<ConfigDataManager> preferencesProvider;

    public final Provider<ActiveOrderContract.ActiveOrderPresenter> presenterProvider;

    public final Provider<LocationIntents> externalLinksUtilsProvider;

    /**
     * Parameter order must match create and the order injectMembers reads the fields; providers
     * are stored as given, with no null check.
     */
    public ActiveOrderMembersInjector(
            Provider<Navigator> apiClientProvider,
            Provider<UiDecorator> settingsProvider, Provider<EventBus> analyticsProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> sessionProvider,
            Provider<ConfigDataManager> preferencesProvider,
            Provider<ActiveOrderContract.ActiveOrderPresenter> presenterProvider,
            Provider<LocationIntents> externalLinksUtilsProvider) {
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
     * Static factory equal to the constructor, returning a new injector per call with the same
     * argument order.
     */
    public static MembersInjector<ActiveOrderOC2Fragment> create(
            Provider<Navigator> apiClientProvider,
            Provider<UiDecorator> settingsProvider, Provider<EventBus> analyticsProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> sessionProvider,
            Provider<ConfigDataManager> preferencesProvider,
            Provider<ActiveOrderContract.ActiveOrderPresenter> presenterProvider,
            Provider<LocationIntents> externalLinksUtilsProvider) {
        return new ActiveOrderMembersInjector(apiClientProvider, settingsProvider, analyticsProvider, storageHelperProvider, sessionProvider, preferencesProvider, presenterProvider, externalLinksUtilsProvider);
    }

    /**
     * Base-class fields are set first, the presenter seventh and externalLinksUtils last; a
     * provider that throws leaves the fields before it set and the rest unset.
     */
    @Override
    public void injectMembers(ActiveOrderOC2Fragment instance) {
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
     * Static so it can be called without an injector instance; the annotation records the exact
     * field written, and a null argument is assigned as is.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.preorder_oc2.activeorder.ActiveOrderOC2Fragment.externalLinksUtils")
    public static void injectExternalLinksUtils(ActiveOrderOC2Fragment instance,
            LocationIntents externalLinksUtils) {
        instance.externalLinksUtils = externalLinksUtils;
    }
}
