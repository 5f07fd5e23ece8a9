/*
 * Builds a DeviceIdManager from the activity Context, ConfigDataManager and PepperStorageHelper,
 * all resolved eagerly on each get(). The providers are fixed at construction, and each call
 * produces a new DeviceIdManager. ContextManagerFactory asks for this type only through a Lazy
 * handle, so on that path the eager resolution here happens only when the handle is first read.
 */
package analytics;

import android.content.Context;

import app.inject.factory.ConfigDataManager;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ProfileServiceFactory implements Factory<DeviceIdManager> {
    public final Provider<Context> contextProvider;

    public final Provider<ConfigDataManager> settingsProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public ProfileServiceFactory(Provider<Context> contextProvider,
            Provider<ConfigDataManager> settingsProvider,
            Provider<PepperStorageHelper> storageHelperProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageHelperProvider = storageHelperProvider;
    }

    public static ProfileServiceFactory create(Provider<Context> contextProvider,
            Provider<ConfigDataManager> settingsProvider,
            Provider<PepperStorageHelper> storageHelperProvider) {
        return new ProfileServiceFactory(contextProvider, settingsProvider, storageHelperProvider);
    }

    public static DeviceIdManager provideProfileService(Context context,
            ConfigDataManager settings, PepperStorageHelper storageHelper) {
        // The argument order is context, settings, storage helper, and must match the
        // DeviceIdManager constructor.
        return new DeviceIdManager(context, settings, storageHelper);
    }

    @Override
    public DeviceIdManager get() {
        return provideProfileService(contextProvider.get(), settingsProvider.get(), storageHelperProvider.get());
    }
}
