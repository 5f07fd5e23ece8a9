package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.prefs.PreferencesStore;

import javax.inject.Provider;

/**
 * Activity scope is recorded as metadata only. get() itself builds a new AutofillCallbackHelper on
 * each call from the current PreferencesStore.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class AutofillCallbackHelperFactory implements Factory<AutofillCallbackHelper> {
  public final Provider<PreferencesStore> dependencyProvider;

  public AutofillCallbackHelperFactory(Provider<PreferencesStore> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AutofillCallbackHelper get() {
    return newInstance(dependencyProvider.get());
  }

  public static AutofillCallbackHelperFactory create(Provider<PreferencesStore> dependencyProvider) {
    return new AutofillCallbackHelperFactory(dependencyProvider);
  }

  /**
   * Lets callers that already hold a PreferencesStore build the helper without a Provider. The
   * argument is passed on unchecked.
   */
  public static AutofillCallbackHelper newInstance(PreferencesStore dependency) {
    return new AutofillCallbackHelper(dependency);
  }
}
