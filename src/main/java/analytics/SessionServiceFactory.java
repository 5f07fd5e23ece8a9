package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import preferences.PreferencesStore;

/**
 * SignUpFlowController depends only on PreferencesStore. It is activity-scoped, so each activity
 * component keeps one instance once this factory is cached.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class SessionServiceFactory implements Factory<SignUpFlowController> {
    public final Provider<PreferencesStore> preferencesProvider;

    public SessionServiceFactory(Provider<PreferencesStore> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SessionServiceFactory create(
            Provider<PreferencesStore> preferencesProvider) {
        return new SessionServiceFactory(preferencesProvider);
    }

    public static SignUpFlowController provideSessionService(PreferencesStore preferences) {
        return new SignUpFlowController(preferences);
    }

    @Override
    public SignUpFlowController get() {
        return provideSessionService(preferencesProvider.get());
    }
}
