/*
 * Dagger members injector that fills a NativeBannerFragment's fields from nine providers. create()
 * and the constructor only store the providers; nothing is resolved until injectMembers, which
 * calls get() on each provider once, in a fixed order, and hands seven of the values to the shared
 * BaseFragmentMembersInjector setters. The last two fields are set here directly: the
 * StorageService as a Lazy wrapper and the EventDispatcher as a value. A new injector is built on
 * every create() call.
 */
package app.banner;

import analytics.EventDispatcher;
import analytics.StorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.Lazy;

@DaggerGenerated
@QualifierMetadata
public final class NativeFragmentMembersInjector implements MembersInjector<NativeBannerFragment> {
    /**
     * Each provider field feeds one setter in injectMembers: this one the navigation callback,
     * appDataProvider the UI decorator, sessionProvider the EventBus, settingsProvider the
     * resource manager, dataProvider the config data manager.
     */
    public final Provider<Navigator> repositoryProvider;

    public final Provider<UiDecorator> appDataProvider;

    public final Provider<EventBus> sessionProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<ContextResources> settingsProvider;

    public final Provider<ConfigDataManager> dataProvider;

    public final Provider<BaseFragmentTypes.BasePresenter> presenterFactoryProvider;

    /**
     * DoubleCheck.lazy memoizes, so the fragment's first Lazy.get() resolves this provider and
     * later calls reuse that value.
     */
    public final Provider<StorageService> urlWrapProvider;

    public final Provider<EventDispatcher> markdownProvider;

    /**
     * Arguments are stored in the given order; every provider has a distinct type, so swapping two
     * fails to compile.
     */
    public NativeFragmentMembersInjector(Provider<Navigator> repositoryProvider,
                                         Provider<UiDecorator> appDataProvider,
                                         Provider<EventBus> sessionProvider,
                                         Provider<PepperStorageHelper> storageHelperProvider,
                                         Provider<ContextResources> settingsProvider,
                                         Provider<ConfigDataManager> dataProvider,
                                         Provider<BaseFragmentTypes.BasePresenter> presenterFactoryProvider,
                                         Provider<StorageService> urlWrapProvider,
                                         Provider<EventDispatcher> markdownProvider) {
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

    /**
     * Returns a new injector on each call; unlike DefaultPresenterFactory.create there is no
     * shared instance.
     */
    public static MembersInjector<NativeBannerFragment> create(
            Provider<Navigator> repositoryProvider,
            Provider<UiDecorator> appDataProvider,
            Provider<EventBus> sessionProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> settingsProvider,
            Provider<ConfigDataManager> dataProvider,
            Provider<BaseFragmentTypes.BasePresenter> presenterFactoryProvider,
            Provider<StorageService> urlWrapProvider,
            Provider<EventDispatcher> markdownProvider) {
        return new NativeFragmentMembersInjector(repositoryProvider, appDataProvider, sessionProvider, storageHelperProvider, settingsProvider, dataProvider, presenterFactoryProvider, urlWrapProvider, markdownProvider);
    }

    @Override
    public void injectMembers(NativeBannerFragment instance) {
        // Values are resolved in this order, so a provider that fails stops injection with earlier
        // fields already set and later ones left as they were.
        BaseFragmentMembersInjector.injectNavigationCallback(instance, repositoryProvider.get());
        BaseFragmentMembersInjector.injectUiDecorator(instance, appDataProvider.get());
        BaseFragmentMembersInjector.injectEventBus(instance, sessionProvider.get());
        BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseFragmentMembersInjector.injectResourceManager(instance, settingsProvider.get());
        BaseFragmentMembersInjector.injectConfigDataManager(instance, dataProvider.get());
        BaseFragmentMembersInjector.injectPresenter(instance, presenterFactoryProvider.get());
        // This member receives a Lazy built by DoubleCheck.lazy from the provider, not a value, so
        // urlWrapProvider.get() is not called during injection.
        injectUrlWrapManager(instance, DoubleCheck.lazy(urlWrapProvider));
        injectMarkdownManager(instance, markdownProvider.get());
    }

    /**
     * Writes the field directly, so markdownManager must be visible to this package; the
     * annotation records the field this setter fills and must follow a rename.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.banner.NativeFragment.markdownManager")
    public static void injectMarkdownManager(NativeBannerFragment instance, EventDispatcher markdownManager) {
        instance.markdownManager = markdownManager;
    }

    /**
     * Same direct field write as injectMarkdownManager, with a Lazy<StorageService> rather than a
     * resolved value.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.banner.NativeFragment.urlWrapManager")
    public static void injectUrlWrapManager(NativeBannerFragment instance, Lazy<StorageService> urlWrapManager) {
        instance.urlWrapManager = urlWrapManager;
    }
}
