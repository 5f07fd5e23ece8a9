package app.banner;

import analytics.EventDispatcher;
import analytics.StorageService;

import Wd.e_2;
import Wd.k_2;
import Wd.w_2;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills a NativeBannerFragment from nine providers. Base-class members go through
 * BaseFragmentMembersInjector, and the last two fields are set by this class.
 */
@e_2
@w_2
public final class NativeFragmentMembersInjector implements qd.g_2<NativeBannerFragment> {
    public final pe.c_2<Navigator> repositoryProvider;

    public final pe.c_2<UiDecorator> appDataProvider;

    public final pe.c_2<EventBus> sessionProvider;

    public final pe.c_2<PepperStorageHelper> storageHelperProvider;

    public final pe.c_2<ContextResources> settingsProvider;

    public final pe.c_2<ConfigDataManager> dataProvider;

    public final pe.c_2<BaseFragmentTypes.BasePresenter> presenterFactoryProvider;

    public final pe.c_2<StorageService> urlWrapProvider;

    public final pe.c_2<EventDispatcher> markdownProvider;

    public NativeFragmentMembersInjector(pe.c_2<Navigator> repositoryProvider,
                                         pe.c_2<UiDecorator> appDataProvider,
                                         pe.c_2<EventBus> sessionProvider,
                                         pe.c_2<PepperStorageHelper> storageHelperProvider,
                                         pe.c_2<ContextResources> settingsProvider,
                                         pe.c_2<ConfigDataManager> dataProvider,
                                         pe.c_2<BaseFragmentTypes.BasePresenter> presenterFactoryProvider,
                                         pe.c_2<StorageService> urlWrapProvider,
                                         pe.c_2<EventDispatcher> markdownProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appDataProvider = appDataProvider;
        this.sessionProvider = sessionProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.urlWrapProvider = urlWrapProvider;
        this.markdownProvider = markdownProvider;
    }

    public static qd.g_2<NativeBannerFragment> create(
            pe.c_2<Navigator> repositoryProvider,
            pe.c_2<UiDecorator> appDataProvider,
            pe.c_2<EventBus> sessionProvider,
            pe.c_2<PepperStorageHelper> storageHelperProvider,
            pe.c_2<ContextResources> settingsProvider,
            pe.c_2<ConfigDataManager> dataProvider,
            pe.c_2<BaseFragmentTypes.BasePresenter> presenterFactoryProvider,
            pe.c_2<StorageService> urlWrapProvider,
            pe.c_2<EventDispatcher> markdownProvider) {
        return new NativeFragmentMembersInjector(repositoryProvider, appDataProvider, sessionProvider, storageHelperProvider, settingsProvider, dataProvider, presenterFactoryProvider, urlWrapProvider, markdownProvider);
    }

    @Override
    public void injectMembers(NativeBannerFragment instance) {
        // Each provider is read once per injection, in this fixed order; a throwing provider
        // leaves the later members unset.
        BaseFragmentMembersInjector.injectNavigationCallback(instance, repositoryProvider.get());
        BaseFragmentMembersInjector.injectUiDecorator(instance, appDataProvider.get());
        BaseFragmentMembersInjector.injectEventBus(instance, sessionProvider.get());
        BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseFragmentMembersInjector.injectResourceManager(instance, settingsProvider.get());
        BaseFragmentMembersInjector.injectConfigDataManager(instance, dataProvider.get());
        BaseFragmentMembersInjector.injectPresenter(instance, presenterFactoryProvider.get());
        // This member receives a qd.e_2 built by Wd.g_2.b from the provider, not a value, so
        // urlWrapProvider.get() is not called during injection.
        injectUrlWrapManager(instance, Wd.g_2.b(urlWrapProvider));
        injectMarkdownManager(instance, markdownProvider.get());
    }

    /**
     * Writes the field directly, so it has to stay accessible from package app.banner; no null
     * check is made.
     */
    @k_2("com.elnono.tenants.tenantname.features.main.banner.NativeFragment.markdownManager")
    public static void injectMarkdownManager(NativeBannerFragment instance, EventDispatcher markdownManager) {
        instance.markdownManager = markdownManager;
    }

    /**
     * Stores the wrapper exactly as given; a null argument leaves the field null.
     */
    @k_2("com.elnono.tenants.tenantname.features.main.banner.NativeFragment.urlWrapManager")
    public static void injectUrlWrapManager(NativeBannerFragment instance, qd.e_2<StorageService> urlWrapManager) {
        instance.urlWrapManager = urlWrapManager;
    }
}
