/*
 * Wraps one PepperStorageHelper into a StorageService, with singleton scope recorded. The only
 * state is the storage helper provider; get() resolves it and returns a new StorageService on each
 * call. provideStorageService serves callers that already have the helper.
 */
package analytics;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StorageServiceFactory implements Factory<StorageService> {
    public final Provider<PepperStorageHelper> storageHelperProvider;

    public StorageServiceFactory(Provider<PepperStorageHelper> storageHelperProvider) {
        this.storageHelperProvider = storageHelperProvider;
    }

    public static StorageServiceFactory create(
            Provider<PepperStorageHelper> storageHelperProvider) {
        return new StorageServiceFactory(storageHelperProvider);
    }

    public static StorageService provideStorageService(PepperStorageHelper storageHelper) {
        return new StorageService(storageHelper);
    }

    @Override
    public StorageService get() {
        return provideStorageService(storageHelperProvider.get());
    }
}
