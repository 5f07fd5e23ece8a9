/*
 * Fills the injectable fields of a HomeFragment from eleven providers held since construction.
 * injectMembers first hands seven values to BaseFragmentMembersInjector: navigation callback, UI
 * decorator, event bus, storage helper, resource manager, config manager and presenter. It then
 * sets the four HomeFragment fields through its own static setters. Every provider is resolved
 * once per injectMembers call, so injecting the same fragment again fetches values anew and
 * overwrites each field. The static setters can also be called alone to set a single field by
 * hand.
 */
package app.home.injection;

import analytics.FragmentLayoutInflater;

import app.base.BaseFragmentMembersInjector;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import app.injection.activity.Navigator;

import app.loyalty.ui.ModuleItemFactory;

import com.elnono.base.data.source.PepperStorageHelper;

import com.elnono.tenants.tenantname.managers.AnchorCheckInAutoPromptManager;
import com.elnono.tenants.tenantname.managers.AvatarManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import ui.UiDecorator;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Supplies the Navigator that injectNavigationCallback receives.
     */
    public final Provider<Navigator> eventBusProvider;

    /**
     * Supplies the UiDecorator for injectUiDecorator.
     */
    public final Provider<UiDecorator> analyticsProvider;

    /**
     * Supplies the EventBus for injectEventBus.
     */
    public final Provider<EventBus> configProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    /**
     * Supplies the ContextResources passed to injectResourceManager.
     */
    public final Provider<ContextResources> networkProvider;

    /**
     * Supplies the ConfigDataManager for injectConfigDataManager.
     */
    public final Provider<ConfigDataManager> preferencesProvider;

    /**
     * Supplies the presenter as HomeContract.PresenterBase; it goes to injectPresenter, not to a
     * HomeFragment setter.
     */
    public final Provider<HomeContract.PresenterBase> subcomponentBuilderProvider;

    public final Provider<ModuleItemFactory> moduleItemFactoryProvider;

    /**
     * Supplies the FragmentLayoutInflater that setLayoutManager stores in the layoutManager field.
     */
    public final Provider<FragmentLayoutInflater> layoutManagerProvider;

    public final Provider<AvatarManager> avatarManagerProvider;

    /**
     * Supplies the AnchorCheckInAutoPromptManager, set last during injection.
     */
    public final Provider<AnchorCheckInAutoPromptManager> autoPromptManagerProvider;

    public HomeFragmentMembersInjector(Provider<Navigator> eventBusProvider,
            Provider<UiDecorator> analyticsProvider, Provider<EventBus> configProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> networkProvider,
            Provider<ConfigDataManager> preferencesProvider,
            Provider<HomeContract.PresenterBase> subcomponentBuilderProvider,
            Provider<ModuleItemFactory> moduleItemFactoryProvider,
            Provider<FragmentLayoutInflater> layoutManagerProvider,
            Provider<AvatarManager> avatarManagerProvider,
            Provider<AnchorCheckInAutoPromptManager> autoPromptManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
        this.subcomponentBuilderProvider = subcomponentBuilderProvider;
        this.moduleItemFactoryProvider = moduleItemFactoryProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.avatarManagerProvider = avatarManagerProvider;
        this.autoPromptManagerProvider = autoPromptManagerProvider;
    }

    /**
     * Returned as MembersInjector, which exposes only injectMembers; the parameters are positional
     * and mirror the constructor order exactly, so swapping two providers of the same type would
     * go unnoticed.
     */
    public static MembersInjector<HomeFragment> create(Provider<Navigator> eventBusProvider,
            Provider<UiDecorator> analyticsProvider, Provider<EventBus> configProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> networkProvider,
            Provider<ConfigDataManager> preferencesProvider,
            Provider<HomeContract.PresenterBase> subcomponentBuilderProvider,
            Provider<ModuleItemFactory> moduleItemFactoryProvider,
            Provider<FragmentLayoutInflater> layoutManagerProvider,
            Provider<AvatarManager> avatarManagerProvider,
            Provider<AnchorCheckInAutoPromptManager> autoPromptManagerProvider) {
        return new HomeFragmentMembersInjector(eventBusProvider, analyticsProvider, configProvider, storageHelperProvider, networkProvider, preferencesProvider, subcomponentBuilderProvider, moduleItemFactoryProvider, layoutManagerProvider, avatarManagerProvider, autoPromptManagerProvider);
    }

    /**
     * The signature string names the field this setter writes. The setter assigns it directly, so
     * the field must stay visible to this class, and a null instance throws NullPointerException.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.home.HomeFragment.anchorCheckInAutoPromptManager")
    public static void setAnchorCheckInAutoPromptManager(HomeFragment instance,
            AnchorCheckInAutoPromptManager anchorCheckInAutoPromptManager) {
        instance.anchorCheckInAutoPromptManager = anchorCheckInAutoPromptManager;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.home.HomeFragment.avatarManager")
    public static void setAvatarManager(HomeFragment instance, AvatarManager avatarManager) {
        instance.avatarManager = avatarManager;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.home.HomeFragment.layoutManager")
    public static void setLayoutManager(HomeFragment instance,
            FragmentLayoutInflater layoutManager) {
        instance.layoutManager = layoutManager;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.home.HomeFragment.moduleItemFactory")
    public static void setModuleItemFactory(HomeFragment instance,
            ModuleItemFactory moduleItemFactory) {
        instance.moduleItemFactory = moduleItemFactory;
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Base-class fields are set before the HomeFragment fields, so the presenter and shared
        // services are in place by the time the module factory, layout inflater, avatar manager
        // and auto-prompt manager are set.
        BaseFragmentMembersInjector.injectNavigationCallback(instance, eventBusProvider.get());
        BaseFragmentMembersInjector.injectUiDecorator(instance, analyticsProvider.get());
        BaseFragmentMembersInjector.injectEventBus(instance, configProvider.get());
        BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseFragmentMembersInjector.injectResourceManager(instance, networkProvider.get());
        BaseFragmentMembersInjector.injectConfigDataManager(instance, preferencesProvider.get());
        BaseFragmentMembersInjector.injectPresenter(instance, subcomponentBuilderProvider.get());
        // These run only after the seven base injections above succeed; a provider that throws
        // leaves every later field unset.
        setModuleItemFactory(instance, moduleItemFactoryProvider.get());
        setLayoutManager(instance, layoutManagerProvider.get());
        setAvatarManager(instance, avatarManagerProvider.get());
        setAnchorCheckInAutoPromptManager(instance, autoPromptManagerProvider.get());
    }
}
