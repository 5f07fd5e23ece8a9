/*
 * Builds a SignUpFlowController from a single AppCompatActivity taken from preferencesProvider.
 * get() resolves that provider and constructs a new controller on each call.
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

/**
 * SignUpFlowController depends only on AppCompatActivity. It is activity-scoped, so each activity
 * component keeps one instance once this factory is cached.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class SessionServiceFactory implements Factory<SignUpFlowController> {
    /**
     * Supplies the AppCompatActivity, the controller's only constructor argument.
     */
    public final Provider<AppCompatActivity> preferencesProvider;

    public SessionServiceFactory(Provider<AppCompatActivity> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SessionServiceFactory create(
            Provider<AppCompatActivity> preferencesProvider) {
        return new SessionServiceFactory(preferencesProvider);
    }

    /**
     * Usable directly when an activity is already in hand, without going through the provider.
     */
    public static SignUpFlowController provideSessionService(AppCompatActivity preferences) {
        return new SignUpFlowController(preferences);
    }

    @Override
    public SignUpFlowController get() {
        return provideSessionService(preferencesProvider.get());
    }
}
