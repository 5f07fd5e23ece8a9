/*
 * Builds an AppReviewManager from the activity Context and ConfigDataManager. Both providers are
 * resolved on each get(), and every call returns a new instance. The qualifier metadata marks the
 * Context as the activity one, and the recorded scope is activity scope.
 */
package analytics;

import android.content.Context;

import app.inject.factory.ConfigDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ContextServiceFactory implements Factory<AppReviewManager> {
    public final Provider<Context> contextProvider;

    public final Provider<ConfigDataManager> settingsProvider;

    public ContextServiceFactory(Provider<Context> contextProvider,
            Provider<ConfigDataManager> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider,
            Provider<ConfigDataManager> settingsProvider) {
        return new ContextServiceFactory(contextProvider, settingsProvider);
    }

    public static AppReviewManager provideContextService(Context context,
            ConfigDataManager settings) {
        return new AppReviewManager(context, settings);
    }

    @Override
    public AppReviewManager get() {
        // The context is resolved before the settings, matching the parameter order.
        return provideContextService(contextProvider.get(), settingsProvider.get());
    }
}
