/*
 * Builds an AppLifecycleSessionHelper from a PepperSdkHelper and a PepperStorageHelper, with
 * singleton scope recorded. ProfileRepositoryFactory takes the same two types, but here the SDK
 * helper comes first, matching this constructor's order. Each get() resolves both providers and
 * returns a new helper.
 */
package analytics;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StorageRepositoryFactory implements Factory<AppLifecycleSessionHelper> {
    public final Provider<PepperSdkHelper> repositoryProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public StorageRepositoryFactory(Provider<PepperSdkHelper> repositoryProvider,
            Provider<PepperStorageHelper> storageHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageHelperProvider = storageHelperProvider;
    }

    public static StorageRepositoryFactory create(Provider<PepperSdkHelper> repositoryProvider,
            Provider<PepperStorageHelper> storageHelperProvider) {
        return new StorageRepositoryFactory(repositoryProvider, storageHelperProvider);
    }

    public static AppLifecycleSessionHelper provideStorageRepository(PepperSdkHelper repository,
            PepperStorageHelper storageHelper) {
        return new AppLifecycleSessionHelper(repository, storageHelper);
    }

    @Override
    public AppLifecycleSessionHelper get() {
        // The providers are resolved in constructor order: the SDK helper first, then the storage
        // helper.
        return provideStorageRepository(repositoryProvider.get(), storageHelperProvider.get());
    }
}
