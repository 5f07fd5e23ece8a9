/*
 * Dagger factory for UserDetailsPresenter that holds one provider per constructor argument. Each
 * get() resolves them and builds a new presenter, with LogoutManager deferred behind a Lazy. The
 * static create and newInstance methods give the same results, starting from providers or from
 * already resolved values.
 */
package userdetails;

import analytics.LogoutManager;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import app.injection.activity.Navigator;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import javax.inject.Provider;

import dagger.Lazy;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and each get() returns a
 * new presenter unless something that wraps this factory caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<UserDetailsPresenter> {
    /**
     * Providers are matched by position, not by name: the n-th field feeds the n-th presenter
     * argument, so analyticsProvider supplies the EventBus and validatorProvider supplies the
     * LogoutManager.
     */
    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<PepperSdkHelper> preferencesProvider;

    public final Provider<ProgressDialogHelper> configProvider;

    public final Provider<ContextResources> filterProvider;

    public final Provider<ConfigDataManager> sessionProvider;

    public final Provider<Navigator> userRepositoryProvider;

    public final Provider<EventBus> analyticsProvider;

    public final Provider<LogoutManager> validatorProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public ProfileViewModelFactory(Provider<PepperStorageHelper> storageHelperProvider,
                                   Provider<PepperSdkHelper> preferencesProvider,
                                   Provider<ProgressDialogHelper> configProvider,
                                   Provider<ContextResources> filterProvider,
                                   Provider<ConfigDataManager> sessionProvider,
                                   Provider<Navigator> userRepositoryProvider,
                                   Provider<EventBus> analyticsProvider,
                                   Provider<LogoutManager> validatorProvider) {
        this.storageHelperProvider = storageHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.filterProvider = filterProvider;
        this.sessionProvider = sessionProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public UserDetailsPresenter get() {
        // Seven dependencies are resolved on every call. LogoutManager is wrapped in
        // DoubleCheck.lazy instead, so it is fetched only when the presenter first calls get() on
        // it and is then reused for that presenter.
        return newInstance(storageHelperProvider.get(), preferencesProvider.get(), configProvider.get(), filterProvider.get(), sessionProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), DoubleCheck.lazy(validatorProvider));
    }

    /**
     * Same as calling the constructor with the same providers in the same order.
     */
    public static ProfileViewModelFactory create(
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<PepperSdkHelper> preferencesProvider,
            Provider<ProgressDialogHelper> configProvider,
            Provider<ContextResources> filterProvider,
            Provider<ConfigDataManager> sessionProvider,
            Provider<Navigator> userRepositoryProvider,
            Provider<EventBus> analyticsProvider,
            Provider<LogoutManager> validatorProvider) {
        return new ProfileViewModelFactory(storageHelperProvider, preferencesProvider, configProvider, filterProvider, sessionProvider, userRepositoryProvider, analyticsProvider, validatorProvider);
    }

    /**
     * Builds the presenter directly from resolved values, so a caller can construct one without
     * providers, though it must still supply the Lazy itself.
     */
    public static UserDetailsPresenter newInstance(PepperStorageHelper storageHelper,
                                                   PepperSdkHelper sdkHelper,
                                                   ProgressDialogHelper progressDialogHelper,
                                                   ContextResources contextResources,
                                                   ConfigDataManager configDataManager,
                                                   Navigator navigator,
                                                   EventBus eventBus,
                                                   Lazy<LogoutManager> logoutManager) {
        return new UserDetailsPresenter(storageHelper, sdkHelper, progressDialogHelper, contextResources, configDataManager, navigator, eventBus, logoutManager);
    }
}
