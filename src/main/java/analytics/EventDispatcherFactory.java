/*
 * Builds an EventDispatcher from ConfigDataManager, ContextResources and a Markwon instance, with
 * singleton scope recorded. The three providers are stored at construction and resolved in field
 * order each time get() runs, and each call makes a new EventDispatcher. Because the binding is
 * singleton-scoped, Dagger requires every dependency it takes to be available at application
 * level, not from an activity.
 */
package analytics;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EventDispatcherFactory implements Factory<EventDispatcher> {
    public final Provider<ConfigDataManager> settingsProvider;

    public final Provider<ContextResources> cacheProvider;

    /**
     * Supplies the Markwon instance passed as the dispatcher argument.
     */
    public final Provider<Markwon> dispatcherProvider;

    public EventDispatcherFactory(Provider<ConfigDataManager> settingsProvider,
            Provider<ContextResources> cacheProvider, Provider<Markwon> dispatcherProvider) {
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static EventDispatcherFactory create(Provider<ConfigDataManager> settingsProvider,
            Provider<ContextResources> cacheProvider, Provider<Markwon> dispatcherProvider) {
        return new EventDispatcherFactory(settingsProvider, cacheProvider, dispatcherProvider);
    }

    public static EventDispatcher provideEventDispatcher(ConfigDataManager settings,
            ContextResources cache, Markwon dispatcher) {
        return new EventDispatcher(settings, cache, dispatcher);
    }

    @Override
    public EventDispatcher get() {
        // No argument is deferred, so all three dependencies are fetched before the dispatcher
        // exists.
        return provideEventDispatcher(settingsProvider.get(), cacheProvider.get(), dispatcherProvider.get());
    }
}
