/*
 * Builds an OrderTrackingManager from a PepperStorageHelper, an EventBus and a ConfigDataManager,
 * with singleton scope recorded. The three providers are stored on construction and resolved in
 * that order on each get(). Each call returns a new instance.
 */
package analytics;

import app.inject.factory.ConfigDataManager;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryFactory implements Factory<OrderTrackingManager> {
    public final Provider<PepperStorageHelper> storageHelperProvider;

    /**
     * Supplies the EventBus, which reaches OrderTrackingManager as its analytics argument.
     */
    public final Provider<EventBus> analyticsProvider;

    public final Provider<ConfigDataManager> settingsProvider;

    public RepositoryFactory(Provider<PepperStorageHelper> storageHelperProvider,
            Provider<EventBus> analyticsProvider,
            Provider<ConfigDataManager> settingsProvider) {
        this.storageHelperProvider = storageHelperProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RepositoryFactory create(Provider<PepperStorageHelper> storageHelperProvider,
            Provider<EventBus> analyticsProvider,
            Provider<ConfigDataManager> settingsProvider) {
        return new RepositoryFactory(storageHelperProvider, analyticsProvider, settingsProvider);
    }

    public static OrderTrackingManager provideRepository(PepperStorageHelper storageHelper,
            EventBus analytics, ConfigDataManager settings) {
        return new OrderTrackingManager(storageHelper, analytics, settings);
    }

    @Override
    public OrderTrackingManager get() {
        // No argument is deferred, so building the manager fetches all three dependencies at once;
        // a failing provider stops the build before the constructor runs.
        return provideRepository(storageHelperProvider.get(), analyticsProvider.get(), settingsProvider.get());
    }
}
