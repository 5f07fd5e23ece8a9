/*
 * Supplies activity-scoped UserLocationManager instances. It takes a ConfigDataManager,
 * PepperStorageHelper, ContextResources and PepperSdkHelper from four providers and passes them to
 * its constructor. create() and the public constructor only store the providers, and nothing is
 * resolved until get() runs. Each get() resolves all four providers again and builds a fresh
 * UserLocationManager, so any reuse under the recorded activity scope has to come from whatever
 * holds this factory.
 */
package analytics;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ActivityStoreFactory implements Factory<UserLocationManager> {
    public final Provider<ConfigDataManager> settingsProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<ContextResources> cacheProvider;

    public final Provider<PepperSdkHelper> repositoryProvider;

    public ActivityStoreFactory(Provider<ConfigDataManager> settingsProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> cacheProvider,
            Provider<PepperSdkHelper> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ActivityStoreFactory create(Provider<ConfigDataManager> settingsProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> cacheProvider,
            Provider<PepperSdkHelper> repositoryProvider) {
        return new ActivityStoreFactory(settingsProvider, storageHelperProvider, cacheProvider, repositoryProvider);
    }

    /**
     * Static, so a caller that already holds resolved values can build the manager without
     * providers; the argument order matches the constructor exactly.
     */
    public static UserLocationManager provideActivityStore(ConfigDataManager settings,
            PepperStorageHelper storageHelper, ContextResources cache,
            PepperSdkHelper repository) {
        return new UserLocationManager(settings, storageHelper, cache, repository);
    }

    @Override
    public UserLocationManager get() {
        // Java evaluates the arguments left to right, so the providers are resolved in constructor
        // order, settings first and the SDK helper last.
        return provideActivityStore(settingsProvider.get(), storageHelperProvider.get(), cacheProvider.get(), repositoryProvider.get());
    }
}
