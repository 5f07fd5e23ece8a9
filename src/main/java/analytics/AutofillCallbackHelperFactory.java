package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

/**
 * Activity scope is recorded as metadata only. get() itself builds a new AutofillCallbackHelper on
 * each call from the current AppCompatActivity.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class AutofillCallbackHelperFactory implements Factory<AutofillCallbackHelper> {
  public final Provider<AppCompatActivity> dependencyProvider;

  public AutofillCallbackHelperFactory(Provider<AppCompatActivity> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AutofillCallbackHelper get() {
    return newInstance(dependencyProvider.get());
  }

  public static AutofillCallbackHelperFactory create(Provider<AppCompatActivity> dependencyProvider) {
    return new AutofillCallbackHelperFactory(dependencyProvider);
  }

  /**
   * Lets callers that already hold a AppCompatActivity build the helper without a Provider. The
   * argument is passed on unchecked.
   */
  public static AutofillCallbackHelper newInstance(AppCompatActivity dependency) {
    return new AutofillCallbackHelper(dependency);
  }
}
