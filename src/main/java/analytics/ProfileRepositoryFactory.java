/*
 * Turns a PepperStorageHelper and a PepperSdkHelper into an FcmTokenManager, holding only the two
 * providers as state. create() and the constructor just store them. provideProfileRepository does
 * the construction and can be called directly with resolved values.
 */
package analytics;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FcmTokenManager is a singleton binding built from the storage helper and PepperSdkHelper. Both are
 * resolved eagerly on every get(), with no Lazy wrapping.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileRepositoryFactory implements Factory<FcmTokenManager> {
    public final Provider<PepperStorageHelper> storageHelperProvider;

    /**
     * Supplies the PepperSdkHelper, which reaches FcmTokenManager as its second argument.
     */
    public final Provider<PepperSdkHelper> repositoryProvider;

    public ProfileRepositoryFactory(Provider<PepperStorageHelper> storageHelperProvider,
            Provider<PepperSdkHelper> repositoryProvider) {
        this.storageHelperProvider = storageHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileRepositoryFactory create(
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<PepperSdkHelper> repositoryProvider) {
        return new ProfileRepositoryFactory(storageHelperProvider, repositoryProvider);
    }

    public static FcmTokenManager provideProfileRepository(PepperStorageHelper storageHelper,
            PepperSdkHelper repository) {
        return new FcmTokenManager(storageHelper, repository);
    }

    @Override
    public FcmTokenManager get() {
        // The storage helper is resolved first, then the SDK helper, and a new FcmTokenManager
        // results on each call; sharing one instance under the singleton scope depends on the code
        // holding this factory.
        return provideProfileRepository(storageHelperProvider.get(), repositoryProvider.get());
    }
}
