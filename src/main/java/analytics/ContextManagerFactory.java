/*
 * Provides a LogoutManager, giving it the activity Context directly and every other dependency as
 * a Lazy handle. Only the Context provider is resolved when get() runs. The other eight are each
 * wrapped with DoubleCheck.lazy and built only when LogoutManager first reads them:
 * UserLocationManager, AvatarManager, storage helper, DataStore, PepperSdkHelper, DeviceIdManager,
 * ProgressDialogHelper and ConfigDataManager. Building a LogoutManager therefore constructs
 * nothing beyond the Context. UserLocationManager is the type ActivityStoreFactory produces, and
 * DeviceIdManager is the type ProfileServiceFactory produces.
 */
package analytics;

import android.content.Context;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ProgressDialogHelper;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.AvatarManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ContextManagerFactory implements Factory<LogoutManager> {
    /**
     * Supplies the UserLocationManager handed over as the store argument.
     */
    public final Provider<UserLocationManager> storeProvider;

    public final Provider<AvatarManager> avatarManagerProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<Context> contextProvider;

    /**
     * Supplies the DataStore, deferred like the rest until LogoutManager reads it.
     */
    public final Provider<DataStore> dataStoreProvider;

    public final Provider<PepperSdkHelper> repositoryProvider;

    /**
     * Supplies the DeviceIdManager under the profileService parameter name.
     */
    public final Provider<DeviceIdManager> profileServiceProvider;

    /**
     * Supplies the ProgressDialogHelper, passed as the config argument.
     */
    public final Provider<ProgressDialogHelper> configProvider;

    public final Provider<ConfigDataManager> settingsProvider;

    public ContextManagerFactory(Provider<UserLocationManager> storeProvider,
            Provider<AvatarManager> avatarManagerProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider,
            Provider<PepperSdkHelper> repositoryProvider,
            Provider<DeviceIdManager> profileServiceProvider,
            Provider<ProgressDialogHelper> configProvider,
            Provider<ConfigDataManager> settingsProvider) {
        this.storeProvider = storeProvider;
        this.avatarManagerProvider = avatarManagerProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.contextProvider = contextProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.repositoryProvider = repositoryProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextManagerFactory create(Provider<UserLocationManager> storeProvider,
            Provider<AvatarManager> avatarManagerProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider,
            Provider<PepperSdkHelper> repositoryProvider,
            Provider<DeviceIdManager> profileServiceProvider,
            Provider<ProgressDialogHelper> configProvider,
            Provider<ConfigDataManager> settingsProvider) {
        return new ContextManagerFactory(storeProvider, avatarManagerProvider, storageHelperProvider, contextProvider, dataStoreProvider, repositoryProvider, profileServiceProvider, configProvider, settingsProvider);
    }

    /**
     * Context, the fourth argument, is the only one taken as a plain value; every other argument
     * must be a Lazy handle.
     */
    public static LogoutManager provideContextManager(Lazy<UserLocationManager> store,
            Lazy<AvatarManager> avatarManager, Lazy<PepperStorageHelper> storageHelper,
            Context context, Lazy<DataStore> dataStore,
            Lazy<PepperSdkHelper> repository, Lazy<DeviceIdManager> profileService,
            Lazy<ProgressDialogHelper> config, Lazy<ConfigDataManager> settings) {
        return new LogoutManager(store, avatarManager, storageHelper, context, dataStore, repository, profileService, config, settings);
    }

    @Override
    public LogoutManager get() {
        // DoubleCheck.lazy gives each handle memoization: the first get() calls the provider and
        // later calls return that same value. A handle that is never read never calls its
        // provider.
        return provideContextManager(DoubleCheck.lazy(storeProvider), DoubleCheck.lazy(avatarManagerProvider), DoubleCheck.lazy(storageHelperProvider), contextProvider.get(), DoubleCheck.lazy(dataStoreProvider), DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(profileServiceProvider), DoubleCheck.lazy(configProvider), DoubleCheck.lazy(settingsProvider));
    }
}
